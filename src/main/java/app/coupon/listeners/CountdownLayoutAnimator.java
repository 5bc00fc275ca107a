package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

/**
 * Moves the use button's bottom margin from $fromValue to $toValue. The button and confirmation
 * fade out in the first half, and the countdown fades and slides in during the second.
 */
public final class CountdownLayoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int $fromValue;
    public final int $toValue;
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
        float f;
        Object animatedValue = valueAnimator.getAnimatedValue();
        Integer num = null;
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        num = (Integer) animatedValue;
        if (num != null) {
            int intValue = num.intValue();
            // For example, from 0 to 80 at value 20 gives 0.25. Equal endpoints leave f undefined,
            // since no guard exists here.
            float f2 = (intValue - this.$fromValue) / ((float) (this.$toValue - this.$fromValue));
            // Only the bottom margin changes; start, top and end keep their current values.
            this.$useButtonLayoutParams.setMargins(this.$useButtonLayoutParams.getMarginStart(), this.$useButtonLayoutParams.topMargin, this.$useButtonLayoutParams.getMarginEnd(), this.$fromValue + ((int) (((float) (this.$toValue - this.$fromValue)) * f2)));
            FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
            fragmentCouponDetailBinding.useButton.setLayoutParams(this.$useButtonLayoutParams);
            // The fade-out completes at the midpoint and stays at 0 after it.
            if (f2 < 0.5f) {
                f = 1.0f - (2.0f * f2);
            } else {
                f = 0.0f;
            }
            FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
            fragmentCouponDetailBinding2.confirmationContainer.setAlpha(f);
            FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
            fragmentCouponDetailBinding3.useButton.setAlpha(f);
            // The countdown stays hidden until the midpoint, then reaches full alpha at f = 1. For
            // example, f of 0.75 gives 0.5.
            float f3 = f2 < 0.5f ? 0.0f : (f2 - 0.5f) * 2.0f;
            // 10 dp converted to pixels and negated, so the countdown starts raised by that
            // amount.
            int applyDimension = -((int) TypedValue.applyDimension(1, 10.0f, this.$fragment.getResources().getDisplayMetrics()));
            // In the second half the offset shrinks linearly and reaches 0 at f = 1.
            if (!(f2 < 0.5f)) {
                applyDimension = (int) ((1.0f - ((f2 - 0.5f) * 2.0f)) * ((float) applyDimension));
            }
            FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
            fragmentCouponDetailBinding4.countdownContainer.setAlpha(f3);
            FragmentCouponDetailBinding fragmentCouponDetailBinding5 = this.$fragment.binding;
            ViewGroup.LayoutParams layoutParams = fragmentCouponDetailBinding5.countdownContainer.getLayoutParams();
            // Without margin params the offset is not applied, while the alpha above still is.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = applyDimension;
                FragmentCouponDetailBinding fragmentCouponDetailBinding6 = this.$fragment.binding;
                fragmentCouponDetailBinding6.countdownContainer.setLayoutParams(marginLayoutParams);
            }
        }
    }
}
