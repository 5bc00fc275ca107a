/*
 * Slides the expiration-used label and date by the current animated offset and fades them in
 * together. The animation runs from startValue toward 0. Each frame adds the offset to the top
 * margins recorded before the animation and sets both alphas to the fraction of the range covered.
 * Frames whose value is not an Integer change nothing.
 */
package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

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
        // A value of any other type is treated as absent, so the frame is skipped.
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        num = (Integer) animatedValue;
        if (num != null) {
            int intValue = num.intValue();
            // The start is truncated for the numerator but kept as a float in the divisor. For
            // example, a start of -30.6 at value -15 gives 15 / 30.6, about 0.49.
            int truncatedStart = (int) this.$startValue;
            // fraction is 0 at $startValue and 1 at 0. For example, a start of -30 at value -15 gives
            // 0.5. A $startValue of 0 makes fraction undefined.
            float fraction = ((float) (intValue - truncatedStart)) / (-this.$startValue);
            // Margins are rebuilt from the stored starting margins, so offsets do not pile up
            // across frames, and at value 0 they return to those margins.
            this.$labelLayoutParams.topMargin = this.$labelStartTopMargin + intValue;
            this.$dateLayoutParams.topMargin = this.$dateStartTopMargin + intValue;
            this.$fragment.binding.expirationUsedLabel.setLayoutParams(this.$labelLayoutParams);
            // Label and date share one alpha, so they are invisible at startValue and fully opaque
            // at 0.
            this.$fragment.binding.expirationUsedLabel.setAlpha(fraction);
            this.$fragment.binding.expirationUsedDate.setLayoutParams(this.$dateLayoutParams);
            this.$fragment.binding.expirationUsedDate.setAlpha(fraction);
        }
    }
}
