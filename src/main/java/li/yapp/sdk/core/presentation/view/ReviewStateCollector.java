/*
 * Pushes view model values into the review dialog's binding. Each emit updates the views directly
 * and returns Unit without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * action: 0=星の数, 1=送信中かどうか, それ以外=送信ボタンの有効状態
 */
public final class ReviewStateCollector implements FlowCollector {

    public final int action;
    public final ValvaniaReviewDialogFragment fragment;

    public ReviewStateCollector(ValvaniaReviewDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ValvaniaReviewDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The value arrives as a Number and is truncated to an int before setRating, so
                // 3.7 shows three stars.
                fragment.binding.ratingBar.setRating(((Number) value).intValue());
                return Unit.INSTANCE;

            case 1:
                // While sending (true), the cancel button is disabled and the progress view is
                // shown. When the value is false, cancel is enabled again and progress is set to
                // GONE, so it takes up no layout space.
                boolean booleanValue = ((Boolean) value).booleanValue();
                fragment.binding.reviewCancelButton.setEnabled(!booleanValue);
                View progress = fragment.binding.progress;
                progress.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;

            default:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                // The send button's enabled state simply mirrors the emitted flag.
                fragment.binding.reviewSendButton.setEnabled(booleanValue2);
                return Unit.INSTANCE;
        }
    }
}
