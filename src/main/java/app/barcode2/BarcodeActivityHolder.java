package app.barcode2;

import android.app.Activity;

import Mb.g_2;

/**
 * Pairs an activity with a g_2 callback; both are fixed at construction.
 */
public final class BarcodeActivityHolder {
    public final Activity activity;
    public final g_2 callback;

    public BarcodeActivityHolder(Activity activity, g_2 barcodeCallback) {
        this.activity = activity;
        this.callback = barcodeCallback;
    }
}
