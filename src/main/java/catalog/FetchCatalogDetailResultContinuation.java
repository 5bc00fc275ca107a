/*
 * Holds the suspended state of CatalogRepository.fetchCatalogDetail_gIAlu_s and continues that
 * call when resumed. If the call suspends again, the suspension marker is returned unchanged. A
 * finished value is passed through ha.h_2.a before it is returned to the caller.
 */
package catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.data.CatalogRepository;

public final class FetchCatalogDetailResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public FetchCatalogDetailResultContinuation(CatalogRepository catalogRepository, Continuation continuation) {
        super(continuation);
        this.repository = catalogRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object objFetchCatalogDetail_gIAlu_s = this.repository.fetchCatalogDetail_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED must go back unchanged so that the caller knows the coroutine is
        // still waiting. Only a completed value is handed to ha.h_2.a.
        return objFetchCatalogDetail_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchCatalogDetail_gIAlu_s : ha.h_2.a(objFetchCatalogDetail_gIAlu_s);
    }
}
