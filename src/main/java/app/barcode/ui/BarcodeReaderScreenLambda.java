/*
 * Function2 callback that calls one of two composables in BarcodeReaderScreenKt with a captured
 * modifier and finish callback. The value captured as $$changed$1 picks HistoryFooter for 0 and
 * CloseButton for any other value.
 */
package app.barcode.ui;

import composeruntime.ComposeFunctions;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import kotlincore.Unit;

import kotlinfunctions.Function0;
import kotlinfunctions.Function2;

import kotlininternal.Lambda;

import androidx.compose.ui.Modifier;

public final class BarcodeReaderScreenLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$changed$1;
    public final Function0 $onFinish;
    public final Modifier $overlayModifier;

    public BarcodeReaderScreenLambda(Modifier modifier, Function0 onFinish, int changed, int changed1) {
        super(2);
        this.$$changed = changed;
        this.$overlayModifier = modifier;
        this.$onFinish = onFinish;
        this.$$changed$1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Despite its name, $$changed$1 only selects the branch. The received composer p1 is
        // passed on, while the received int p2 is read and dropped.
        switch (this.$$changed$1) {
            case 0:
                ((Number) p2).intValue();
                // Flags come from the captured $$changed with its lowest bit forced on, e.g. a
                // captured 4 becomes updateChangedFlags(5).
                BarcodeReaderScreenKt.HistoryFooter(this.$overlayModifier, this.$onFinish, (Composer) p1, ComposeFunctions.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                int changedFlags = ComposeFunctions.updateChangedFlags(this.$$changed | 1);
                Modifier modifier = this.$overlayModifier;
                BarcodeReaderScreenKt.CloseButton(modifier, this.$onFinish, (Composer) p1, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
