/*
 * Click callback that flips the camera torch relative to the light state captured at construction:
 * with $isOnLight true it requests torch off, and with false it requests torch on.
 */
package app.barcode.ui;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import kotlincore.Unit;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

import androidx.camera.core.CameraControl;

public final class FlashToggleAction extends Lambda implements Function0 {
    public final boolean $isOnLight;
    public final MutableState $cameraControl$delegate;

    public FlashToggleAction(MutableState mutableBoolState, boolean z) {
        super(0);
        this.$isOnLight = z;
        this.$cameraControl$delegate = mutableBoolState;
    }

    @Override
    public final Object invoke() {
        CameraControl cameraControl = BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$2(this.$cameraControl$delegate);
        // The camera control read from the shared state is null until ScannerSetupTask stores one
        // after binding, so earlier clicks do nothing.
        if (cameraControl != null) {
            cameraControl.enableTorch(!this.$isOnLight);
        }
        return Unit.INSTANCE;
    }
}
