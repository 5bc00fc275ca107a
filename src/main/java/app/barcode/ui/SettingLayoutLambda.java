/*
 * Recomposition callback that re-calls BarcodeReaderScreenStateless with the screen arguments it
 * captured and the composer it receives; it holds no other logic.
 */
package app.barcode.ui;

import composeruntime.ComposeFunctions;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import kotlincore.Unit;

import kotlinfunctions.Function0;
import kotlinfunctions.Function1;
import kotlinfunctions.Function2;

import kotlininternal.Lambda;

/**
 * Restart lambda for BarcodeReaderScreenStateless. The first constructor int, $$changed, is passed
 * through as its first argument. The last one, $$changed$1, becomes the changed flags with the
 * lowest bit set. The flags passed at call time are ignored, so recomposition reuses the captured
 * values.
 */
public final class SettingLayoutLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$changed$1;
    /**
     * Captured values are final, so a restart always replays the arguments of the composition that
     * created this instance.
     */
    public final boolean $enabled;
    public final Function0 $onFinish;
    public final Function1 $onSettingClick;
    public final YLBarcodeReaderViewModel.State $state;
    public final Function1 $onLightClick;
    public final boolean $isOnLight;
    public final LightButtonInfo $lightButtonInfo;
    public final Function2 $getDetectRequiredBarcode;
    public final Function1 $setOnLight;

    /**
     * Parameters follow the call order below, with $$changed$1 last in place of the composer and
     * flags.
     */
    public SettingLayoutLambda(int changed, boolean enabled, Function0 onFinish, Function1 onSettingClick, YLBarcodeReaderViewModel.State state, boolean isOnLight, LightButtonInfo lightButtonInfo, Function1 onLightClick, Function2 getDetectRequiredBarcode, Function1 setOnLight, int changed1) {
        super(2);
        this.$$changed = changed;
        this.$enabled = enabled;
        this.$onFinish = onFinish;
        this.$onSettingClick = onSettingClick;
        this.$state = state;
        this.$isOnLight = isOnLight;
        this.$lightButtonInfo = lightButtonInfo;
        this.$onLightClick = onLightClick;
        this.$getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.$setOnLight = setOnLight;
        this.$$changed$1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The argument order must match BarcodeReaderScreenStateless. Three Function1 values and
        // two booleans sit among the arguments, so a reorder would still compile yet swap
        // behaviour. As an example of the flags, a captured $$changed$1 of 6 yields
        // updateChangedFlags(7).
        BarcodeReaderScreenKt.BarcodeReaderScreenStateless(this.$$changed, this.$enabled, this.$onFinish, this.$onSettingClick, this.$state, this.$isOnLight, this.$lightButtonInfo, this.$onLightClick, this.$getDetectRequiredBarcode, this.$setOnLight, composer, ComposeFunctions.updateChangedFlags(this.$$changed$1 | 1));
        return Unit.INSTANCE;
    }
}
