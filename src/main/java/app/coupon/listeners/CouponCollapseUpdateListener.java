/*
 * Drives a ValueAnimator one frame at a time, moving a coupon card between two layouts by easing
 * its outer margins and its title and subtitle padding and text size. Each frame reads the
 * animator's Float value v, maps it to progress = 1 - v/0.01, and linearly interpolates every
 * property from start and end values captured at construction. Margins are written into the card's
 * MarginLayoutParams and reapplied, while paddings and text sizes go straight to the two
 * TextViews. No field changes between frames, so each frame's layout depends only on the current
 * v.
 */
package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

import va.l_2;

public final class CouponCollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Mutated in place every frame, so any other holder of this same params object sees the
     * changes.
     */
    public final ViewGroup.MarginLayoutParams layoutParams;
    /**
     * Each margin is a base plus a scale times 0.01, and marginStartScale feeds both the start and
     * the end margin.
     */
    public final int marginStartBase;
    public final int marginStartScale;
    public final int marginEndBase;
    public final int bottomMarginBase;
    public final int bottomMarginScale;
    public final View cardView;
    public final int initialTitlePadding;
    public final int targetTitlePadding;
    public final TextView titleView;
    public final int initialTitleTextSize;
    public final int targetTitleTextSize;
    public final int subtitleStartPaddingLeft;
    public final int subtitleEndPaddingLeft;
    public final int subtitleStartPaddingTop;
    public final int subtitleEndPaddingTop;
    public final int subtitleStartPaddingRight;
    public final int subtitleEndPaddingRight;
    public final int subtitleStartPaddingBottom;
    public final int subtitleEndPaddingBottom;
    public final TextView subtitleView;
    public final float subtitleStartTextSize;
    public final float subtitleEndTextSize;

    public CouponCollapseUpdateListener(ViewGroup.MarginLayoutParams layoutParams, int marginStartBase, int marginStartScale, int marginEndBase, int bottomMarginBase, int bottomMarginScale, View cardView, int initialTitlePadding, int targetTitlePadding, TextView titleView, int initialTitleTextSize, int targetTitleTextSize, int subtitleStartPaddingLeft, int subtitleEndPaddingLeft, int subtitleStartPaddingTop, int subtitleEndPaddingTop, int subtitleStartPaddingRight, int subtitleEndPaddingRight, int subtitleStartPaddingBottom, int subtitleEndPaddingBottom, TextView subtitleView, float subtitleStartTextSize, float subtitleEndTextSize) {
        this.layoutParams = layoutParams;
        this.marginStartBase = marginStartBase;
        this.marginStartScale = marginStartScale;
        this.marginEndBase = marginEndBase;
        this.bottomMarginBase = bottomMarginBase;
        this.bottomMarginScale = bottomMarginScale;
        this.cardView = cardView;
        this.initialTitlePadding = initialTitlePadding;
        this.targetTitlePadding = targetTitlePadding;
        this.titleView = titleView;
        this.initialTitleTextSize = initialTitleTextSize;
        this.targetTitleTextSize = targetTitleTextSize;
        this.subtitleStartPaddingLeft = subtitleStartPaddingLeft;
        this.subtitleEndPaddingLeft = subtitleEndPaddingLeft;
        this.subtitleStartPaddingTop = subtitleStartPaddingTop;
        this.subtitleEndPaddingTop = subtitleEndPaddingTop;
        this.subtitleStartPaddingRight = subtitleStartPaddingRight;
        this.subtitleEndPaddingRight = subtitleEndPaddingRight;
        this.subtitleStartPaddingBottom = subtitleStartPaddingBottom;
        this.subtitleEndPaddingBottom = subtitleEndPaddingBottom;
        this.subtitleView = subtitleView;
        this.subtitleStartTextSize = subtitleStartTextSize;
        this.subtitleEndTextSize = subtitleEndTextSize;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLCouponFragment.Companion companion = YLCouponFragment.Companion;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        l_2.e(marginLayoutParams, "$layoutParams");
        View view = this.cardView;
        l_2.e(view, "$v");
        Number number = null;
        l_2.e(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Only Float values are used; an animator producing Integer or other values leaves the
        // views untouched on every frame.
        if (animatedValue instanceof Float) {
            number = (Number) animatedValue;
        }
        if (number != null) {
            // Runs the reveal interpolation backwards
            float progress = 1.0f - (number.floatValue() / 0.01f);
            // Simplifies to marginStartBase + marginStartScale * 0.01 * (1 - progress), which is
            // base + scale * v, truncated toward zero. With base 16, scale 400 and v 0.005,
            // progress is 0.5 and the margin is (16 + 4) - 2 = 18, the same value
            // CouponRevealUpdateListener sets for that v.
            marginLayoutParams.setMarginStart((int) ((((float) this.marginStartBase) + (((float) this.marginStartScale) * 0.01f)) - ((((float) this.marginStartScale) * 0.01f) * progress)));
            marginLayoutParams.setMarginEnd((int) ((((float) this.marginEndBase) + (((float) this.marginStartScale) * 0.01f)) - ((((float) this.marginStartScale) * 0.01f) * progress)));
            // The bottom margin moves twice as far: base 8, scale 400, progress 0.5 gives (8 + 8)
            // - 4 = 12.
            marginLayoutParams.bottomMargin = (int) ((((float) this.bottomMarginBase) + (((float) this.bottomMarginScale) * 0.01f * 2.0f)) - (((((float) this.bottomMarginScale) * 0.01f) * progress) * 2.0f));
            // Reassigning the params requests a relayout; changing the fields alone would not move
            // the card.
            view.setLayoutParams(marginLayoutParams);
            int startTitlePadding = this.initialTitlePadding;
            // Unlike the margins, paddings and text sizes run from target at progress 1 (v = 0) to
            // initial at progress 0 (v = 0.01). With start 8, target 24 and progress 0.25 the
            // padding is 12, the same on all four sides.
            int titlePadding = (int) ((((float) (this.targetTitlePadding - startTitlePadding)) * progress) + ((float) startTitlePadding));
            this.titleView.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
            int startTitleTextSize = this.initialTitleTextSize;
            // Applied as raw pixels, so the stored text sizes must already be px values, not sp.
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (((float) (this.targetTitleTextSize - startTitleTextSize)) * progress) + ((float) startTitleTextSize));
            int startPaddingLeft = this.subtitleStartPaddingLeft;
            int paddingLeft = (int) ((((float) (this.subtitleEndPaddingLeft - startPaddingLeft)) * progress) + ((float) startPaddingLeft));
            int startPaddingTop = this.subtitleStartPaddingTop;
            int paddingTop = (int) ((((float) (this.subtitleEndPaddingTop - startPaddingTop)) * progress) + ((float) startPaddingTop));
            int startPaddingRight = this.subtitleStartPaddingRight;
            int paddingRight = (int) ((((float) (this.subtitleEndPaddingRight - startPaddingRight)) * progress) + ((float) startPaddingRight));
            int startPaddingBottom = this.subtitleStartPaddingBottom;
            // Each subtitle side uses its own start and end pair, so a side whose two values are
            // equal stays fixed.
            this.subtitleView.setPadding(paddingLeft, paddingTop, paddingRight, (int) ((((float) (this.subtitleEndPaddingBottom - startPaddingBottom)) * progress) + ((float) startPaddingBottom)));
            float endTextSize = this.subtitleEndTextSize;
            float startTextSize = this.subtitleStartTextSize;
            float textSizeDelta = (endTextSize - startTextSize) * progress;
            this.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize + textSizeDelta);
        }
    }
}
