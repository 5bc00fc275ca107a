/*
 * Collapses the use button and the container around it as an animated value runs from fromValue to
 * 0. Each frame turns the value into a fraction f. The button's height and its left, right and
 * bottom margins shrink from their starting values to 0, and its top margin follows the value.
 * With a non-zero fromValue, the expiration label, the expiration date and the confirmation
 * container fade out as well. The use container's bottom margin, the coupon container's bottom
 * padding and the card's corner radius are cut to 0 at f = 1.
 */
package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class UseContainerAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int $fromValue;
    /**
     * These params are changed in place on every frame and assigned back to the use button.
     */
    public final ViewGroup.MarginLayoutParams $useButtonLayoutParams;
    public final int $startHeight;
    public final int $startLeftMargin;
    public final int $startRightMargin;
    public final int $startBottomMargin;
    public final YLCouponDetailFragment $fragment;
    public final ViewGroup.MarginLayoutParams $useContainerLayoutParams;
    public final int $containerBottomMargin;

    public UseContainerAnimator(int fromValue, ViewGroup.MarginLayoutParams useButtonLayoutParams, int startHeight, int startLeftMargin, int startRightMargin, int startBottomMargin, YLCouponDetailFragment fragment, ViewGroup.MarginLayoutParams useContainerLayoutParams, int containerBottomMargin) {
        this.$fromValue = fromValue;
        this.$useButtonLayoutParams = useButtonLayoutParams;
        this.$startHeight = startHeight;
        this.$startLeftMargin = startLeftMargin;
        this.$startRightMargin = startRightMargin;
        this.$startBottomMargin = startBottomMargin;
        this.$fragment = fragment;
        this.$useContainerLayoutParams = useContainerLayoutParams;
        this.$containerBottomMargin = containerBottomMargin;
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
            // For example, fromValue -40 at value -10 gives f = 30 / 40 = 0.75.
            float f = (intValue - this.$fromValue) / ((float) (0 - this.$fromValue));
            this.$useButtonLayoutParams.height = this.$startHeight + ((int) (((float) (0 - this.$startHeight)) * f));
            // The top margin works out to the current value. For example, -40 + (int)(40 * 0.75) =
            // -10.
            this.$useButtonLayoutParams.setMargins(this.$startLeftMargin + ((int) (((float) (0 - this.$startLeftMargin)) * f)), ((int) (((float) (0 - this.$fromValue)) * f)) + this.$fromValue, this.$startRightMargin + ((int) (((float) (0 - this.$startRightMargin)) * f)), this.$startBottomMargin + ((int) (((float) (0 - this.$startBottomMargin)) * f)));
            this.$fragment.binding.useButton.setLayoutParams(this.$useButtonLayoutParams);
            // The fades run only for a non-zero fromValue. The confirmation container reaches 0 at
            // f = 0.5, and the expiration views reach 0 at f = 1.
            if (this.$fromValue != 0) {
                this.$fragment.binding.expirationDateLabel.setAlpha(1.0f - f);
                this.$fragment.binding.expirationDate.setAlpha(1.0f - f);
                this.$fragment.binding.confirmationContainer.setAlpha(f < 0.5f ? 1.0f - (2.0f * f) : 0.0f);
            }
            FragmentCouponDetailBinding fragmentCouponDetailBinding5 = this.$fragment.binding;
            CardView cardView = fragmentCouponDetailBinding5.useContainer;
            // The bottom margin starts from the value stored at construction, so it moves linearly
            // to 0.
            this.$useContainerLayoutParams.setMargins(this.$useContainerLayoutParams.getMarginStart(), this.$useContainerLayoutParams.topMargin, this.$useContainerLayoutParams.getMarginEnd(), this.$containerBottomMargin + ((int) (((float) (0 - this.$containerBottomMargin)) * f)));
            cardView.setLayoutParams(this.$useContainerLayoutParams);
            cardView.getPaddingBottom();
            cardView.getPaddingLeft();
            cardView.getPaddingTop();
            cardView.getPaddingRight();
            FragmentCouponDetailBinding fragmentCouponDetailBinding6 = this.$fragment.binding;
            View view3 = fragmentCouponDetailBinding6.couponContainer;
            // The padding is read fresh each frame, not stored, so the cuts compound. For example,
            // 40 at f 0.25 gives 30, and then f 0.5 gives 15, not 20.
            int paddingBottom = view3.getPaddingBottom();
            view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), ((int) (((float) (0 - paddingBottom)) * f)) + paddingBottom);
            float radius = cardView.getRadius();
            // The radius is also taken from its current value, and the step is truncated to an
            // int. For example, 12.5 at f 0.5 gives 12.5 + (-6) = 6.5.
            cardView.setRadius(radius + ((float) ((int) (((float) (0 - radius)) * f))));
        }
    }
}
