/*
 * Applies an integer visibility value to one view of the barcode history screen, either the list
 * or the empty message, as chosen at construction. invoke reads the fragment's binding at call
 * time, so it must run only after that binding is set.
 */
package app.barcode2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;

public final class HistoryVisibilityLambda extends Lambda implements Function1 {

    // 0 applies the visibility to the history list, any other value to the empty message.
    public final int variant;
    public final YLBarcodeReaderHistoryFragment fragment;

    public HistoryVisibilityLambda(YLBarcodeReaderHistoryFragment ylBarcodeReaderHistoryFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = ylBarcodeReaderHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument makes the checkNotNull below throw before any view changes.
        Integer num = (Integer) obj;
        FragmentBarcodeReaderHistoryBinding binding = this.fragment.binding;
        if (binding != null) {
            View view;
            switch (variant) {
                case 0:
                    view = binding.historyList;
                    break;
                default:
                    view = binding.readerHistoryEmptyMessage;
                    break;
            }
            Intrinsics.checkNotNull(num);
            // The value goes straight to setVisibility, so it should be one of View.VISIBLE,
            // INVISIBLE or GONE.
            view.setVisibility(num.intValue());
            return Unit.INSTANCE;
        }
        // Reached when the binding is still null; this call throws, naming the "binding" property.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
