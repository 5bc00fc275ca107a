/*
 * Dispatches one of thirty Compose preview functions by a numeric kind, so one two-argument
 * function object can stand in for many previews. The constructor fixes the kind and the changed
 * flags. For most kinds, invoke casts its first argument to Composer and forwards it along with
 * the flags, first OR-ed with 1 and then passed through q_2.U. Kind 15 also reads the second
 * argument and may skip its group instead. Every branch returns Unit.a.
 */
package app.layout.preview;

import ha.Unit;

import app.lambda.J0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.core.presentation.view.dialog.composable.MessageDialogKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.LeftLabelKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapActionButtonKt;

import t6.t_2;

import ua.Function2;

import va.Lambda;

public final class PreviewComposableLambda extends Lambda implements Function2 {

    /**
     * Most cases OR in the lowest bit before handing these on, but case 15 passes them unchanged
     * to t_2.a.
     */
    public final int changedFlags;
    /**
     * Values 0 to 28 each have their own case; any other value, including negative ones, goes to
     * the default branch.
     */
    public final int kind;

    /**
     * The first argument becomes the flags and the second the kind, the reverse of the field
     * declaration order.
     */
    public PreviewComposableLambda(int i, int i2) {
        // Arity 2 matches Function2, so invoke always receives two arguments even though most
        // cases use only the first.
        super(2);
        this.kind = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (kind) {
            case 0:
                // The first argument must be a Composer, or the cast throws ClassCastException;
                // the second argument is ignored in this case and in every case except 15.
                NavigationBarKt._access$PreviewNavigationBarToo_0_1((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 1:
                NavigationBarKt._access$PreviewNavigationBarToo_0_2((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 2:
                NavigationBarKt._access$PreviewNavigationBarToo_0_2_start((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 3:
                NavigationBarKt._access$PreviewNavigationBarToo_1_1((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 4:
                NavigationBarKt._access$PreviewNavigationBarToo_1_1_start((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 5:
                NavigationBarKt._access$PreviewNavigationBarToo_1_2((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 6:
                NavigationBarKt._access$PreviewNavigationBarToo_1_2_start((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 7:
                NavigationBarKt._access$PreviewNavigationBarTop_0_0((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 8:
                NavigationBarKt._access$PreviewNavigationBarTop_0_0_start((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 9:
                NavigationBarKt._access$PreviewNavigationBarTop_1_0((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 10:
                NavigationBarKt._access$PreviewNavigationBarTop_1_0_start((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 11:
                BarcodeReaderScreenKt.PreviewBarcodeHistoryButton((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 12:
                BarcodeReaderScreenKt.PreviewBarcodeReaderScreen((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 13:
                BarcodeReaderScreenKt.PreviewCaptureFrame((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 14:
                ShopMapActionButtonKt._access$PreviewShopMapActionButton((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            // This is the only case that reads the second argument, which must be a Number. Only
            // the bits in mask 11 are tested: 2 or 6 leave 2 and allow a skip if the composer is
            // skipping, while 3 leaves 3 and always renders.
            case 15:
                // Skips the group when nothing changed and the composer is skipping
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    // Builds a value from t_2.a using the raw changedFlags, without the OR-ed bit,
                    // and hands it to J0_2.a with the same composer and the constant arguments
                    // shown.
                    J0_2.a(t_2.a((Composer) obj, changedFlags), "", null, 0L, (Composer) obj, 56, 12);
                }

                return Unit.a;
            case 16:
                MessageDialogKt._access$MessageDialogPreview((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 17:

                MessageDialogKt._access$MessageDialogPreviewWithTitle((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 18:
                BarGraphKt._access$PreviewGraphView((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 19:
                HealthScreenKt._access$HealthScreenPreview((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 20:
                HealthScreenKt._access$HealthScreenPreviewEmpty((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 21:

                IncentiveViewKt._access$PreviewIncentiveContentBodyEmpty((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 22:
                IncentiveViewKt._access$PreviewIncentiveContentBodyEmptyWithButton((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 23:
                IncentiveViewKt._access$PreviewIncentiveContentEmpty((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 24:
                IncentiveViewKt._access$PreviewIncentiveDisableView((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 25:
                IncentiveViewKt._access$PreviewIncentiveTitleEmpty((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 26:
                IncentiveViewKt._access$PreviewIncentiveView((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 27:

                IncentiveViewKt._access$PreviewIncentiveViewDisableButton((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            case 28:
                LeftLabelKt._access$LeftLabelPreview((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            default:
                // Every kind not matched above, not only 29, shows the month segmented buttons
                // preview.
                PeriodSegmentedButtonsKt._access$PreviewPeriodSegmentedButtons_Month((Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
        }
    }
}
