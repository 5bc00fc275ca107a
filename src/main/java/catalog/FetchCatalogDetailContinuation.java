/*
 * Holds the suspended state of CatalogRemoteDataSource.fetchCatalogDetail so that the call can
 * continue later. When resumed, it saves the delivered value and calls fetchCatalogDetail again
 * with itself as the continuation and null as the first argument.
 */
package catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;

public final class FetchCatalogDetailContinuation extends ContinuationImpl {
    /**
     * result receives the value or failure delivered when the awaited call finishes, and label
     * tracks where fetchCatalogDetail continues.
     */
    public Object result;
    public int label;
    public final CatalogRemoteDataSource remoteDataSource;

    public FetchCatalogDetailContinuation(CatalogRemoteDataSource catalogRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.remoteDataSource = catalogRemoteDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.remoteDataSource.fetchCatalogDetail(null, this);
    }
}
