/*
 * Collects view actions from the form view model for the input page fragment, acting only on
 * ScanBarcode. For that action it records the target input key on the fragment, launches the
 * barcode reader with the allowed types, and marks the action consumed.
 */
package app.dispatch4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class ViewActionCollector implements FlowCollector {
    public final Form2InputPageFragment fragment;

    public ViewActionCollector(Form2InputPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object payload, Continuation completion) {
        Form2ViewModel.ViewAction action = (Form2ViewModel.ViewAction) payload;
        if (action instanceof Form2ViewModel.ViewAction.ScanBarcode) {
            Form2ViewModel.ViewAction.ScanBarcode scanAction = (Form2ViewModel.ViewAction.ScanBarcode) action;
            // Stored before the reader launches so that ActivityResultHandler kind 0 can match the
            // returned scan to this input.
            this.fragment.barcodeTargetKey = scanAction.getTarget().getKey();
            Form2InputPageFragment._access$launchBarcodeReader(this.fragment, scanAction.getAvailableBarcodeTypes());
            // Only ScanBarcode reaches consumeViewAction here; other actions return Unit without
            // any call.
            this.fragment.getViewModel().consumeViewAction();
        }
        return Unit.INSTANCE;
    }
}
