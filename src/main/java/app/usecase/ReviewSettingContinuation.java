/*
 * Continuation frame for ReviewRepository.cmsReviewSetting: invokeSuspend stores the resumed
 * value, sets the top bit of label and calls cmsReviewSetting again with itself, passing back its
 * return value unchanged.
 */
package app.usecase;

import li.yapp.sdk.core.data.ReviewRepository;

public final class ReviewSettingContinuation extends na.c_2 {
    public ReviewRepository savedRepository;
    public Object result;
    public int label;
    public final ReviewRepository repository;

    public ReviewSettingContinuation(ReviewRepository reviewRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = reviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.cmsReviewSetting(this);
    }
}
