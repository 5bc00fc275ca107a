package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

/**
 * Offsets the used label and date by the animated value on top of their start margins, fading both
 * in as the value runs from $startValue to 0.
 */
public final class ExpirationLabelAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final float $startValue;
    public final ViewGroup.MarginLayoutParams $labelLayoutParams;
    public final int $labelStartTopMargin;
    public final ViewGroup.MarginLayoutParams $dateLayoutParams;
    public final int $dateStartTopMargin;
    public final YLCouponDetailFragment $fragment;

    public ExpirationLabelAnimator(float startValue, ViewGroup.MarginLayoutParams marginLayoutParams, int labelStartTopMargin, ViewGroup.MarginLayoutParams marginLayoutParams2, int dateStartTopMargin, YLCouponDetailFragment yLCouponDetailFragment) {
        this.$startValue = startValue;
        this.$labelLayoutParams = marginLayoutParams;
        this.$labelStartTopMargin = labelStartTopMargin;
        this.$dateLayoutParams = marginLayoutParams2;
        this.$dateStartTopMargin = dateStartTopMargin;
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
            // The start is truncated to an int for the numerator but kept as a float in the
            // denominator.
            int truncatedStart = (int) this.$startValue;
            // fraction is 0 at $startValue and 1 at 0. For example, a start of -30 at value -15 gives
            // 0.5. A $startValue of 0 makes fraction undefined.
            float fraction = ((float) (intValue - truncatedStart)) / (-this.$startValue);
            // At value 0 both views rest exactly at their stored start margins.
            this.$labelLayoutParams.topMargin = this.$labelStartTopMargin + intValue;
            this.$dateLayoutParams.topMargin = this.$dateStartTopMargin + intValue;
            FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
            fragmentCouponDetailBinding.expirationUsedLabel.setLayoutParams(this.$labelLayoutParams);
            FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
            fragmentCouponDetailBinding2.expirationUsedLabel.setAlpha(fraction);
            FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
            fragmentCouponDetailBinding3.expirationUsedDate.setLayoutParams(this.$dateLayoutParams);
            FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
            fragmentCouponDetailBinding4.expirationUsedDate.setAlpha(fraction);
        }
    }
}
