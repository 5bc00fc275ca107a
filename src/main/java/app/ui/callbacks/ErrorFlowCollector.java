/*
 * Collects error types from a flow and shows each one on the augmented-image fragment, always with
 * the common no-data-found message.
 */
package app.ui.callbacks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorFlowCollector implements FlowCollector {
    public final YLARCoreAugmentedImageFragment receiver;

    public ErrorFlowCollector(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        this.receiver = yLARCoreAugmentedImageFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value is cast straight to ErrorType, and emit returns Unit at once, so
        // collection never suspends here.
        this.receiver.showErrorWithErrorType((ErrorType) obj, R.string.common_message_no_data_found_error);
        return Unit.INSTANCE;
    }
}
