/*
 * Drives a coupon card's expand animation one frame at a time and, once the card is far enough
 * open, hands off to the fragment's coupon detail screen with shared-element transitions. Each
 * frame maps the animator's Float value v to progress = v/0.01 and linearly interpolates the card
 * margins and the title and subtitle padding and text size from values captured at construction.
 * The BooleanRef is shared with whoever created the listener and is the only state that changes
 * across frames; it stops the detail screen from opening again on later frames that also pass the
 * threshold.
 */
package app.coupon.listeners;

import android.animation.ValueAnimator;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

import va.l_2;
import kotlin.jvm.internal.Ref;

public final class CouponRevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams layoutParams;
    /**
     * marginStartScale * 0.01 is the full horizontal growth at progress 1 and feeds both the start
     * and end margins; bottomMarginScale grows the bottom margin at twice that rate.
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
    /**
     * Must hold true before the animation starts for the detail screen to open. This listener sets
     * it false after opening and never sets it back to true.
     */
    public final Ref.BooleanRef needsTransition;
    public final YLCouponFragment fragment;
    public final YLCouponCell cell;

    public CouponRevealUpdateListener(ViewGroup.MarginLayoutParams layoutParams, int marginStartBase, int marginStartScale, int marginEndBase, int bottomMarginBase, int bottomMarginScale, View cardView, int initialTitlePadding, int targetTitlePadding, TextView titleView, int initialTitleTextSize, int targetTitleTextSize, int subtitleStartPaddingLeft, int subtitleEndPaddingLeft, int subtitleStartPaddingTop, int subtitleEndPaddingTop, int subtitleStartPaddingRight, int subtitleEndPaddingRight, int subtitleStartPaddingBottom, int subtitleEndPaddingBottom, TextView subtitleView, float subtitleStartTextSize, float subtitleEndTextSize, Ref.BooleanRef needsTransition, YLCouponFragment fragment, YLCouponCell cell) {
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
        this.needsTransition = needsTransition;
        this.fragment = fragment;
        this.cell = cell;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLCouponFragment.Companion companion = YLCouponFragment.Companion;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        l_2.e(marginLayoutParams, "$layoutParams");
        View view = this.cardView;
        l_2.e(view, "$v");
        Ref.BooleanRef needsTransition = this.needsTransition;
        l_2.e(needsTransition, "$needsTransition");
        YLCouponFragment fragment = this.fragment;
        l_2.e(fragment, "this$0");
        YLCouponCell cell = this.cell;
        l_2.e(cell, "$cell");
        Number number = null;
        l_2.e(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Frames whose value is not a Float change nothing and cannot trigger the detail screen.
        if (animatedValue instanceof Float) {
            number = (Number) animatedValue;
        }
        if (number != null) {
            // An animator running from 0 to 0.01 gives progress 0 to 1; larger values push every
            // property past its end value.
            float progress = number.floatValue() / 0.01f;
            // The increment is truncated before the base is added. With base 16, scale 400 and
            // progress 0.5 this gives 16 + (int) 2.0 = 18, the same value
            // CouponCollapseUpdateListener sets for that v.
            marginLayoutParams.setMarginStart(this.marginStartBase + ((int) (this.marginStartScale * 0.01f * progress)));
            marginLayoutParams.setMarginEnd(this.marginEndBase + ((int) (this.marginStartScale * 0.01f * progress)));
            // The bottom margin grows twice as fast: base 8, scale 400, progress 0.5 gives 8 +
            // (int) 4.0 = 12.
            marginLayoutParams.bottomMargin = this.bottomMarginBase + ((int) (this.bottomMarginScale * 0.01f * progress * 2.0f));
            // Reassigning the params requests the relayout that makes the new margins take effect.
            view.setLayoutParams(marginLayoutParams);
            int startTitlePadding = this.initialTitlePadding;
            // Padding moves from initial at progress 0 to target at 1 and is the same on all four
            // sides; initial 8, target 24 and progress 0.25 give 12.
            int titlePadding = (int) ((((float) (this.targetTitlePadding - startTitlePadding)) * progress) + ((float) startTitlePadding));
            this.titleView.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
            int startTitleTextSize = this.initialTitleTextSize;
            float titleTextSize = (((float) (this.targetTitleTextSize - startTitleTextSize)) * progress) + ((float) startTitleTextSize);
            TextView textView = this.titleView;
            // The interpolated size is applied in pixels, so the stored sizes must already be px
            // values.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            int startPaddingLeft = this.subtitleStartPaddingLeft;
            int paddingLeft = (int) ((((float) (this.subtitleEndPaddingLeft - startPaddingLeft)) * progress) + ((float) startPaddingLeft));
            int startPaddingTop = this.subtitleStartPaddingTop;
            int paddingTop = (int) ((((float) (this.subtitleEndPaddingTop - startPaddingTop)) * progress) + ((float) startPaddingTop));
            int startPaddingRight = this.subtitleStartPaddingRight;
            int paddingRight = (int) ((((float) (this.subtitleEndPaddingRight - startPaddingRight)) * progress) + ((float) startPaddingRight));
            int startPaddingBottom = this.subtitleStartPaddingBottom;
            // Each subtitle side interpolates its own start and end pair; the bottom value is
            // computed inline.
            this.subtitleView.setPadding(paddingLeft, paddingTop, paddingRight, (int) ((((float) (this.subtitleEndPaddingBottom - startPaddingBottom)) * progress) + ((float) startPaddingBottom)));
            float endTextSize = this.subtitleEndTextSize;
            float startTextSize = this.subtitleStartTextSize;
            float textSizeDelta = (endTextSize - startTextSize) * progress;
            TextView subtitleTextView = this.subtitleView;
            subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize + textSizeDelta);
            // Once the card has mostly expanded, open the detail screen with shared element transitions (only once)
            if (progress > 0.8f && needsTransition.element) {
                Pair[] pairArr = new Pair[4];
                // Views are looked up inside the card itself. If an id is missing, findViewById
                // returns null and that pair carries a null view.
                View imageView = view.findViewById(R.id.image);
                View imageTitleContainer = view.findViewById(R.id.image_title_container);
                View titleTextView = view.findViewById(R.id.title);
                // The card root and three children are paired with transition names from string
                // resources. The detail screen needs views with the same names for the
                // shared-element transitions to match.
                pairArr[0] = new Pair<>(view, fragment.getString(R.string.element_coupon_container));
                pairArr[1] = new Pair<>(imageView, fragment.getString(R.string.element_coupon_image));
                pairArr[2] = new Pair<>(imageTitleContainer, fragment.getString(R.string.element_coupon_image_no_image));
                pairArr[3] = new Pair<>(titleTextView, fragment.getString(R.string.element_coupon_title));
                // Arrays.copyOf makes a four-element copy that is passed as the pair array.
                fragment.showCouponDetail(cell, Arrays.copyOf(pairArr, 4));
                needsTransition.element = false;
            }
        }
    }
}
