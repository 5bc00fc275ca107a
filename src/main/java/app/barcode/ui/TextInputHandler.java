/*
 * Input callback that switches the torch off before handing on each string. It reads the current
 * CameraControl from the shared state, requests torch off when one has been stored, then passes
 * the unchanged string to $onInput.
 */
package app.barcode.ui;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import androidx.camera.core.CameraControl;

public final class TextInputHandler extends Lambda implements Function1 {
    public final MutableState $cameraControl$delegate;
    public final Function1 $onInput;

    public TextInputHandler(Function1 function1, MutableState mutableBoolState) {
        super(1);
        this.$onInput = function1;
        this.$cameraControl$delegate = mutableBoolState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string throws here, before the torch is touched or $onInput runs.
        Intrinsics.checkNotNullParameter(str, "it");
        CameraControl cameraControl = BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$2(this.$cameraControl$delegate);
        if (cameraControl != null) {
            cameraControl.enableTorch(false);
        }
        this.$onInput.invoke(str);
        return Unit.INSTANCE;
    }
}
