/*
 * Feeds each Float value of a ValueAnimator into the blur sigma held by the
 * YLAuthActivity.GLSupport singleton. No activity reference is kept, so every instance writes to
 * the same shared value, and when two animators tick together the later write wins.
 */
package app.auth.listeners;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import va.Intrinsics;

public final class BlurSigmaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Stored for dispatch, but both branches do the same work, so every value behaves alike.
     */
    public final int kind;

    public BlurSigmaAnimatorListener(int kind) {
        this.kind = kind;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.e(valueAnimator, "animation");
                Object animatedValue = valueAnimator.getAnimatedValue();
                // A value that is not a Float, such as an Integer from an int animator, leaves
                // number null and the sigma unchanged.
                Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (number != null) {
                    YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(number.floatValue());
                    return;
                }
                return;
            }
            default: {
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.e(valueAnimator, "animation");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (number != null) {
                    YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(number.floatValue());
                    return;
                }
                return;
            }
        }
    }
}
