/*
 * Lets a suspended checkGooglePlayServiceModule call on a barcode reader fragment be resumed. The
 * fields keep the fragment, context, last result and resume point while the call is paused, and
 * invokeSuspend re-enters the fragment's access method with this object.
 */
package app.barcode2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

// Holds the state of a suspended checkGooglePlayServiceModule call.
public final class CheckGooglePlayServiceContinuation extends ContinuationImpl {
    public YLBarcodeReaderFragment savedFragment;
    public Context savedContext;
    public Object result;
    /**
     * The low bits hold the resume point; invokeSuspend sets the top bit.
     */
    public int label;
    public final YLBarcodeReaderFragment fragment;

    public CheckGooglePlayServiceContinuation(YLBarcodeReaderFragment ylBarcodeReaderFragment, Continuation continuation) {
        super(continuation);
        fragment = ylBarcodeReaderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits that hold the resume point unchanged.
        this.label |= Integer.MIN_VALUE;
        return YLBarcodeReaderFragment._access$checkGooglePlayServiceModule(this.fragment, this);
    }
}
