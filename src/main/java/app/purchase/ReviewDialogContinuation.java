/*
 * Continuation that resumes the review dialog check by calling ReviewDialogManager's static
 * accessor for showReviewDialogIfNeed with the captured manager, null and this object.
 */
package app.purchase;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class ReviewDialogContinuation extends na.c_2 {
    public YLMainActivity activity;
    public ReviewDialogManager reviewDialogManager;
    /**
     * Only this final field is set by the constructor and read in invokeSuspend; activity,
     * reviewDialogManager and trigger are not touched in this class.
     */
    public final ReviewDialogManager manager;
    public Object result;
    public int state;
    public ReviewTrigger trigger;

    public ReviewDialogContinuation(ReviewDialogManager reviewDialogManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = reviewDialogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // re-enter the suspend function with this continuation
        this.state |= Integer.MIN_VALUE;
        return ReviewDialogManager._access$showReviewDialogIfNeed(this.manager, null, this);
    }
}
