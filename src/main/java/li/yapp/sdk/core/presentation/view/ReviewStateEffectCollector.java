/*
 * Reacts to each ValvaniaReviewDialogViewModel.State it receives. Initial and Sending leave the
 * view as it is. Cancel and Close both cancel the dialog. Sent swaps the rating area for the
 * thanks view. Any other state, Error included, leaves the view unchanged. The state objects are
 * compared by equality with their singleton instances, and emit returns Unit without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.presentation.viewmodel.ValvaniaReviewDialogViewModel;

/**
 * Stateに応じてダイアログを閉じる、またはお礼表示に切り替える
 */
public final class ReviewStateEffectCollector implements FlowCollector {

    public final ValvaniaReviewDialogFragment fragment;

    public ReviewStateEffectCollector(ValvaniaReviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ValvaniaReviewDialogFragment fragment = this.fragment;
        ValvaniaReviewDialogViewModel.State state = (ValvaniaReviewDialogViewModel.State) value;

        if (!Intrinsics.areEqual(state, ValvaniaReviewDialogViewModel.State.Initial.INSTANCE)
                && !Intrinsics.areEqual(state, ValvaniaReviewDialogViewModel.State.Sending.INSTANCE))
        {
            if (Intrinsics.areEqual(state, ValvaniaReviewDialogViewModel.State.Cancel.INSTANCE)) {
                // getDialog returns null when the fragment has no dialog at that moment, and the
                // cancel is then skipped.
                Dialog dialog = fragment.getDialog();

                if (dialog != null) {
                    dialog.cancel();
                }

            } else if (Intrinsics.areEqual(state, ValvaniaReviewDialogViewModel.State.Sent.INSTANCE)) {
                // Both visibility changes happen in the same emit, so the rating area leaves the
                // layout as the thanks view appears.
                fragment.binding.rating.setVisibility(View.GONE);
                fragment.binding.thanks.setVisibility(View.VISIBLE);

            } else if (Intrinsics.areEqual(state, ValvaniaReviewDialogViewModel.State.Close.INSTANCE)) {
                // Close ends the same way as Cancel, by cancelling the dialog if one exists.
                Dialog dialog2 = fragment.getDialog();

                if (dialog2 != null) {
                    dialog2.cancel();
                }

            } else {
                boolean isError = state instanceof ValvaniaReviewDialogViewModel.State.Error;
            }
        }

        return Unit.INSTANCE;
    }
}
