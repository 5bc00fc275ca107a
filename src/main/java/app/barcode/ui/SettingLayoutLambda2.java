/*
 * Captures the arguments of a SettingLayout call so that Compose can run it again with a new
 * composer. invoke ignores its int argument, ORs 1 into the captured change flags and passes them
 * through q_2.U. It then forwards content, lightButtonInfo, enabled, visible and the click
 * callback unchanged to BarcodeReaderScreenKt.
 */
package app.barcode.ui;

import androidx.compose.runtime.Composer;

import k0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

public final class SettingLayoutLambda2 extends Lambda implements Function2 {
    public final Function0 $content;
    public final boolean $enabled;
    public final LightButtonInfo $lightButtonInfo;
    public final Function0 $onButtonClicked;
    public final boolean $visible;
    /**
     * invoke reads this but never changes it, so every rerun starts from the flags given at
     * construction.
     */
    public final int $$changed;

    public SettingLayoutLambda2(Function0 content, LightButtonInfo lightButtonInfo, boolean enabled, boolean visible, Function0 onButtonClicked, int changed) {
        super(2);
        this.$content = content;
        this.$lightButtonInfo = lightButtonInfo;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$onButtonClicked = onButtonClicked;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changedFlags = q_2.U(this.$$changed | 1);
        BarcodeReaderScreenKt._access$SettingLayout(this.$content, this.$lightButtonInfo, this.$enabled, this.$visible, this.$onButtonClicked, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
