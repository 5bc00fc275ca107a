/*
 * Shrinks the use button's margins to zero as an animated value runs from fromValue to 0. It also
 * swaps which of its two texts is visible and can fade out the confirmation container. Each frame
 * turns the value into a fraction f of that range. The height, the side and bottom margins and the
 * text alphas are set from f, and the top margin follows the value itself. The layout params
 * object is changed in place and assigned back to the button.
 */
package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class UseButtonCollapseAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int $fromValue;
    public final ViewGroup.MarginLayoutParams $layoutParams;
    public final int $toValue;
    public final int $startHeight;
    public final int $startLeftMargin;
    public final int $startRightMargin;
    public final int $startBottomMargin;
    public final YLCouponDetailFragment $fragment;

    public UseButtonCollapseAnimator(int fromValue, ViewGroup.MarginLayoutParams marginLayoutParams, int toValue, int startHeight, int startLeftMargin, int startRightMargin, int startBottomMargin, YLCouponDetailFragment yLCouponDetailFragment) {
        this.$fromValue = fromValue;
        this.$layoutParams = marginLayoutParams;
        this.$toValue = toValue;
        this.$startHeight = startHeight;
        this.$startLeftMargin = startLeftMargin;
        this.$startRightMargin = startRightMargin;
        this.$startBottomMargin = startBottomMargin;
        this.$fragment = yLCouponDetailFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        Integer num = null;
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        num = (Integer) animatedValue;
        if (num != null) {
            int intValue = num.intValue();
            // For example, fromValue -40 at value -10 gives 30 / 40 = 0.75.
            float f = ((float) (intValue - this.$fromValue)) / ((float) (0 - this.$fromValue));
            // Height moves from toValue at f = 0 to startHeight at f = 1. For example, toValue 100
            // and startHeight 60 at f 0.75 give 100 + (int)(-40 * 0.75) = 70.
            this.$layoutParams.height = this.$toValue + ((int) (((float) (this.$startHeight - this.$toValue)) * f));
            // Left, right and bottom margins fall from their starting values to 0. The top margin
            // works out to the current value, so at -40 and f 0.75 it is -40 + 30 = -10.
            this.$layoutParams.setMargins(this.$startLeftMargin + ((int) (((float) (0 - this.$startLeftMargin)) * f)), ((int) (((float) (0 - this.$fromValue)) * f)) + this.$fromValue, this.$startRightMargin + ((int) (((float) (0 - this.$startRightMargin)) * f)), this.$startBottomMargin + ((int) (((float) (0 - this.$startBottomMargin)) * f)));
            YLCouponDetailFragment yLCouponDetailFragment = this.$fragment;
            FragmentCouponDetailBinding fragmentCouponDetailBinding = yLCouponDetailFragment.binding;
            fragmentCouponDetailBinding.useButton.setLayoutParams(this.$layoutParams);
            FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
            // At f 0.75 this gives 0.25 for useButtonText and 0.75 for useCouponButtonText, so the
            // two alphas always add up to 1.
            float buttonTextAlpha = (-1.0f * f) + 1.0f;
            fragmentCouponDetailBinding2.useCouponButtonText.setAlpha(1.0f - buttonTextAlpha);
            FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
            fragmentCouponDetailBinding3.useButtonText.setAlpha(buttonTextAlpha);
            // The confirmation fade runs only for a non-zero fromValue. It reaches 0 at f = 0.5
            // and stays there.
            if (this.$fromValue != 0) {
                FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
                fragmentCouponDetailBinding4.confirmationContainer.setAlpha(f < 0.5f ? 1.0f - (2.0f * f) : 0.0f);
            }
        }
    }
}
