/*
 * One click listener class serves several review-dialog buttons and uses action to choose the view
 * model call: 0 cancels the review, 1 sends it, and any other value closes it.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

public final class ReviewButtonClickListener implements View.OnClickListener {

    public final int action;
    public final ValvaniaReviewDialogFragment fragment;

    public ReviewButtonClickListener(ValvaniaReviewDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ValvaniaReviewDialogFragment fragment = this.fragment;
        ValvaniaReviewDialogFragment.Companion companion;

        // The view model comes from the fragment's lazy delegate, so the first click may create
        // it. An unexpected action, such as 5, falls through to close.
        switch (action) {
            case 0:
                companion = ValvaniaReviewDialogFragment.Companion;
                fragment.viewModel$delegate.getValue().cancelReview();
                break;

            case 1:
                companion = ValvaniaReviewDialogFragment.Companion;
                fragment.viewModel$delegate.getValue().sendReview();
                break;

            default:
                companion = ValvaniaReviewDialogFragment.Companion;
                fragment.viewModel$delegate.getValue().closeReview();
                break;
        }
    }
}
