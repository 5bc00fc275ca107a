/*
 * Forwards every rating bar change to the review dialog's view model with both the new rating and
 * fromUser. Calls to setRating from code, such as those in ReviewStateCollector, therefore reach
 * updateStarCount as well, with fromUser false.
 */
package li.yapp.sdk.core.presentation.view;

import android.widget.RatingBar;

public final class ReviewRatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final ValvaniaReviewDialogFragment fragment;

    public ReviewRatingChangeListener(ValvaniaReviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ValvaniaReviewDialogFragment.Companion companion = ValvaniaReviewDialogFragment.Companion;
        ValvaniaReviewDialogFragment fragment = this.fragment;

        fragment.viewModel$delegate.getValue()
                .updateStarCount(rating, fromUser);
    }
}
