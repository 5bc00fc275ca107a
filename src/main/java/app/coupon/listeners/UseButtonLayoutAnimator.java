/*
 * Moves the use button between two sets of geometry, from start to end values, as an animated
 * value runs from fromValue to toValue. Each frame turns the value into a fraction f of that
 * range. Height and the left, right and bottom margins are set from their start and end values,
 * and the top margin follows the value. It then sets the two button texts to complementary alphas
 * and ramps the confirmation container's alpha. Frames whose value is not an Integer change
 * nothing.
 */
package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import maths.FloatMath;

public final class UseButtonLayoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int $fromValue;
    public final int $toValue;
    public final ViewGroup.MarginLayoutParams $layoutParams;
    public final int $startHeight;
    public final int $endHeight;
    public final int $startLeftMargin;
    public final int $endLeftMargin;
    public final int $startRightMargin;
    public final int $endRightMargin;
    public final int $startBottomMargin;
    public final int $endBottomMargin;
    public final YLCouponDetailFragment $fragment;
    public final float $startAlpha;

    /**
     * The arguments come in order: from and to values, params, then start and end pairs for
     * height, left, right and bottom margins, then the fragment and the starting alpha.
     */
    public UseButtonLayoutAnimator(int i, int i2, ViewGroup.MarginLayoutParams marginLayoutParams, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, YLCouponDetailFragment yLCouponDetailFragment, float f) {
        this.$fromValue = i;
        this.$toValue = i2;
        this.$layoutParams = marginLayoutParams;
        this.$startHeight = i3;
        this.$endHeight = i4;
        this.$startLeftMargin = i5;
        this.$endLeftMargin = i6;
        this.$startRightMargin = i7;
        this.$endRightMargin = i8;
        this.$startBottomMargin = i9;
        this.$endBottomMargin = i10;
        this.$fragment = yLCouponDetailFragment;
        this.$startAlpha = f;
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
            // For example, from 0 to 80 at value 60 gives f = 0.75.
            float f = (intValue - this.$fromValue) / ((float) (this.$toValue - this.$fromValue));
            // For example, a start of 40 and end of 120 at f 0.75 give 40 + (int)(80 * 0.75) =
            // 100.
            this.$layoutParams.height = this.$startHeight + ((int) (((float) (this.$endHeight - this.$startHeight)) * f));
            // The top margin works out to the current value. For example, from 0 to 80 at f 0.75
            // gives 60.
            this.$layoutParams.setMargins(this.$startLeftMargin + ((int) (((float) (this.$endLeftMargin - this.$startLeftMargin)) * f)), ((int) (((float) (this.$toValue - this.$fromValue)) * f)) + this.$fromValue, this.$startRightMargin + ((int) (((float) (this.$endRightMargin - this.$startRightMargin)) * f)), this.$startBottomMargin + ((int) (((float) (this.$endBottomMargin - this.$startBottomMargin)) * f)));
            YLCouponDetailFragment yLCouponDetailFragment = this.$fragment;
            FragmentCouponDetailBinding fragmentCouponDetailBinding = yLCouponDetailFragment.binding;
            fragmentCouponDetailBinding.useButton.setLayoutParams(this.$layoutParams);
            FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
            float buttonTextAlpha = FloatMath.mix(1.0f, this.$startAlpha, f, this.$startAlpha);
            // The use-coupon text gets the complement, so the two text alphas always add up to 1.
            fragmentCouponDetailBinding2.useCouponButtonText.setAlpha(1.0f - buttonTextAlpha);
            FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
            fragmentCouponDetailBinding3.useButtonText.setAlpha(buttonTextAlpha);
            // The ramp is skipped when the endpoints are equal, since f has no range there. It is
            // below 0 before the midpoint, 0.5 at f 0.75 and 1 at the end.
            if (this.$fromValue != this.$toValue) {
                FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
                fragmentCouponDetailBinding4.confirmationContainer.setAlpha((f - 0.5f) * 2.0f);
            }
        }
    }
}
