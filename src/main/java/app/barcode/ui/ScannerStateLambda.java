/*
 * Callback passed to the camera preview that stores the preview's UseCase in the shared use-case
 * state. ScannerDisposableEffect checks that state before setup, and ScannerSetupTask binds the
 * use case alongside the analysis use case.
 */
package app.barcode.ui;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import androidx.camera.core.UseCase;

public final class ScannerStateLambda extends Lambda implements Function1 {
    public final MutableState $useCase$delegate;

    public ScannerStateLambda(MutableState mutableBoolState) {
        super(1);
        this.$useCase$delegate = mutableBoolState;
    }

    @Override
    public final Object invoke(Object obj) {
        UseCase useCase = (UseCase) obj;
        // A null use case throws here and leaves the stored value unchanged.
        Intrinsics.checkNotNullParameter(useCase, "it");
        BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$6(this.$useCase$delegate, useCase);
        return Unit.INSTANCE;
    }
}
