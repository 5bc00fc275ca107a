/*
 * Lets a suspended checkPermission call on a barcode reader fragment be resumed. On each resume,
 * invokeSuspend records the incoming value and re-enters the fragment's access method, passing
 * itself so the saved fragment and label carry over.
 */
package app.barcode2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

// Holds the state of a suspended checkPermission call.
public final class CheckPermissionContinuation extends ContinuationImpl {

    public YLBarcodeReaderFragment savedFragment;

    public Object result;

    public int label;

    public final YLBarcodeReaderFragment fragment;

    public CheckPermissionContinuation(YLBarcodeReaderFragment ylBarcodeReaderFragment, Continuation continuation) {
        super(continuation);
        fragment = ylBarcodeReaderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the resume point in the low bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        return YLBarcodeReaderFragment._access$checkPermission(this.fragment, this);
    }
}
