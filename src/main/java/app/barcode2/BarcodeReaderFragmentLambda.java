/*
 * Supplies the barcode reader fragment's zero-argument callbacks as one class, with the variant
 * chosen at construction. invoke switches on that variant: some cases read the fragment's argument
 * bundle with fallbacks when it is absent, and others act on the fragment or its hosting activity.
 * The captured fragment is read at call time, not at construction, so results follow its current
 * arguments and attachment.
 */
package app.barcode2;

import android.app.Activity;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

public final class BarcodeReaderFragmentLambda extends Lambda implements Function0 {

    // Selects which of the fragment's lambdas this instance stands for.
    public final int variant;
    public final YLBarcodeReaderFragment fragment;

    public BarcodeReaderFragmentLambda(YLBarcodeReaderFragment ylBarcodeReaderFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = ylBarcodeReaderFragment;
    }

    /**
     * Cases: 0 returns the barcode-format int (256 when the fragment has no arguments); 1 and 2
     * both finish the hosting activity when one is attached; 3 returns the completion string; 4
     * opens the history screen; any other value reads the history flag.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                return arguments != null ? arguments.getInt("EX_BARCODE_FORMATS") : 256;
            }
            case 1: {
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BaseBundle arguments = this.fragment.getArguments();
                // Yields "" when the key is missing and null when there is no bundle; the next
                // line turns null into "", so callers never get null.
                String completion = arguments != null ? arguments.getString("EX_BARCODE_COMPLETION", "") : null;
                return completion != null ? completion : "";
            }
            case 4:
                YLBarcodeReaderFragment._access$navigateToBarcodeReaderHistory(this.fragment);
                return Unit.INSTANCE;
            default: {
                BaseBundle arguments = this.fragment.getArguments();
                // With no argument bundle the flag is false, so history stays off by default.
                return arguments != null ? arguments.getBoolean("EX_HISTORY", false) : false;
            }
        }
    }
}
