/*
 * One-argument callback over a YLBarcodeReaderViewModel whose behaviour is fixed by $classId. With
 * 0 it reads the argument as a Number and returns the view model's scanner options for that int.
 * With any other value it reads the argument as a Boolean, passes it to setOnLight and returns
 * Unit.
 */
package app.barcode.ui;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlininternal.Lambda;

public final class ReaderViewModelLambda extends Lambda implements Function1 {
    public final int $classId;
    public final YLBarcodeReaderViewModel $viewModel;

    public ReaderViewModelLambda(YLBarcodeReaderViewModel yLBarcodeReaderViewModel, int classId) {
        super(1);
        this.$classId = classId;
        this.$viewModel = yLBarcodeReaderViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$classId) {
            case 0:
                return this.$viewModel.createBarcodeScannerOptions(((Number) obj).intValue());
            default:
                // The argument type must match what $classId expects; a mismatch throws
                // ClassCastException.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                this.$viewModel.setOnLight(zBooleanValue);
                return Unit.INSTANCE;
        }
    }
}
