/*
 * Holds the suspended state of a save call on the barcode history data source, so that the call
 * can pick up where it stopped.
 */
package app.barcode.history;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;

import na.c_2;

public final class BarcodeHistorySaveContinuation extends c_2 {

    public Object lastResult;

    public int suspendFlags;
    public final YLBarcodeReaderHistoryLocalDataSource dataSource;
    public String historyId;

    public String barcodeValue;
    public YLBarcodeReaderHistoryLocalDataSource savedSource;


    public BarcodeHistorySaveContinuation(
            YLBarcodeReaderHistoryLocalDataSource ylBarcodeReaderHistoryLocalDataSource,
            Continuation continuation) {
        super(continuation);
        this.dataSource = ylBarcodeReaderHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit of suspendFlags marks the next save call as a resumption of this
        // continuation rather than a new call.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Re-enters save with this object as the continuation; whatever save returns is passed
        // straight back.
        return this.dataSource.save(null, null, this);
    }
}
