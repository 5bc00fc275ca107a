/*
 * Holds the suspended state of CatalogRemoteDataSource.fetchCatalog so that the call can continue
 * after a suspension point. On resumption it stores the delivered result and calls fetchCatalog
 * again with itself as the continuation and null as the first argument.
 */
package catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;

public final class FetchCatalogContinuation extends ContinuationImpl {
    /**
     * label records where fetchCatalog resumes; its sign bit marks that a resumption is under way.
     */
    public Object result;
    public int label;
    public final CatalogRemoteDataSource remoteDataSource;

    public FetchCatalogContinuation(CatalogRemoteDataSource catalogRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.remoteDataSource = catalogRemoteDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.remoteDataSource.fetchCatalog(null, this);
    }
}
