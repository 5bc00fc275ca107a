/*
 * Moves the use button and swaps confirmation and countdown views as one animation runs. On each
 * frame it turns the current Integer value into a fraction of the fromValue-to-toValue range. That
 * fraction sets the use button's bottom margin. The confirmation container and the use button fade
 * out over the first half, and the countdown container fades in and slides to a zero top offset
 * over the second half. Frames whose value is not an Integer change nothing.
 */
package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CountdownLayoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int $fromValue;
    public final int $toValue;
    /**
     * The use button's layout params are changed in place on every frame and assigned back to the
     * button.
     */
    public final ViewGroup.MarginLayoutParams $useButtonLayoutParams;
    public final YLCouponDetailFragment $fragment;

    public CountdownLayoutAnimator(int fromValue, int toValue, ViewGroup.MarginLayoutParams marginLayoutParams, YLCouponDetailFragment yLCouponDetailFragment) {
        this.$fromValue = fromValue;
        this.$toValue = toValue;
        this.$useButtonLayoutParams = marginLayoutParams;
        this.$fragment = yLCouponDetailFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fadeAlpha;
        Object animatedValue = valueAnimator.getAnimatedValue();
        Integer num = null;
        // A value of any other type is treated as absent, so the whole frame is skipped.
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        num = (Integer) animatedValue;
        if (num != null) {
            int intValue = num.intValue();
            // For example, from 0 to 80 at value 20 gives 0.25. Equal endpoints leave fraction undefined,
            // since no guard exists here.
            float fraction = (intValue - this.$fromValue) / ((float) (this.$toValue - this.$fromValue));
            // Only the bottom margin changes, and start, top and end margins are carried over. For
            // example, from 0 to 80 at fraction 0.25 gives 0 + (int)(80 * 0.25) = 20.
            this.$useButtonLayoutParams.setMargins(this.$useButtonLayoutParams.getMarginStart(), this.$useButtonLayoutParams.topMargin, this.$useButtonLayoutParams.getMarginEnd(), this.$fromValue + ((int) (((float) (this.$toValue - this.$fromValue)) * fraction)));
            // Assigning the params again is what makes the button relayout after the in-place
            // change.
            this.$fragment.binding.useButton.setLayoutParams(this.$useButtonLayoutParams);
            if (fraction < 0.5f) {
                // For example, fraction 0.25 gives 0.5, and the alpha reaches 0 at the midpoint.
                fadeAlpha = 1.0f - (2.0f * fraction);
            } else {
                fadeAlpha = 0.0f;
            }
            this.$fragment.binding.confirmationContainer.setAlpha(fadeAlpha);
            this.$fragment.binding.useButton.setAlpha(fadeAlpha);
            // The countdown stays hidden until the midpoint, then reaches full alpha at fraction = 1. For
            // example, fraction of 0.75 gives 0.5.
            float countdownAlpha = fraction < 0.5f ? 0.0f : (fraction - 0.5f) * 2.0f;
            // The starting offset is 10dp upward, turned into pixels with the display density. For
            // example, density 2 gives -20.
            int applyDimension = -((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, this.$fragment.getResources().getDisplayMetrics()));
            // In the second half the offset shrinks linearly and reaches 0 at fraction = 1.
            if (!(fraction < 0.5f)) {
                applyDimension = (int) ((1.0f - ((fraction - 0.5f) * 2.0f)) * ((float) applyDimension));
            }
            this.$fragment.binding.countdownContainer.setAlpha(countdownAlpha);
            ViewGroup.LayoutParams layoutParams = this.$fragment.binding.countdownContainer.getLayoutParams();
            // If the countdown container's params carry no margins, only its alpha changes.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = applyDimension;
                this.$fragment.binding.countdownContainer.setLayoutParams(marginLayoutParams);
            }
        }
    }
}
