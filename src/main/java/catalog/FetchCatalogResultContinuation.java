/*
 * Holds the suspended state of CatalogRepository.fetchCatalog_gIAlu_s and continues that call when
 * resumed. If the call suspends again, the suspension marker is returned unchanged. A finished
 * value is passed through ha.h_2.a before it is returned.
 */
package catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.data.CatalogRepository;

public final class FetchCatalogResultContinuation extends ContinuationImpl {
    public CatalogRepository repositoryCopy;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public FetchCatalogResultContinuation(CatalogRepository catalogRepository, Continuation continuation) {
        super(continuation);
        this.repository = catalogRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object objFetchCatalog_gIAlu_s = this.repository.fetchCatalog_gIAlu_s(null, this);
        // The suspension marker must be returned as is so that the caller keeps waiting. Only a
        // completed value is handed to ha.h_2.a.
        return objFetchCatalog_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchCatalog_gIAlu_s : ha.h_2.a(objFetchCatalog_gIAlu_s);
    }
}
