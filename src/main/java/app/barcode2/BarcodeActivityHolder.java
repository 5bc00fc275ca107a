/*
 * Pairs an activity with a cancellable continuation so both travel together as one value; both
 * fields are final and set only in the constructor.
 */
package app.barcode2;

import android.app.Activity;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class BarcodeActivityHolder {
    public final Activity activity;
    public final CancellableContinuationImpl callback;

    public BarcodeActivityHolder(Activity activity, CancellableContinuationImpl barcodeCallback) {
        this.activity = activity;
        this.callback = barcodeCallback;
    }
}
