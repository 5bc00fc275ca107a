/*
 * Applies per-frame fades from a ValueAnimator. Kind 0 cross-fades two entries of the
 * YLAuthActivity.GLSupport image list around the activity's imageInfoIndex. Any other kind stores
 * the animated value on a d_2 target and calls its invalidate.
 */
package app.auth.listeners;

import android.animation.ValueAnimator;
import android.view.KeyEvent;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import t3.d_2;

import va.Intrinsics;

public final class ImageAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    /**
     * Typed as KeyEvent.Callback so one field can hold either target. Kind 0 needs a
     * YLAuthActivity and other kinds need a d_2; otherwise the cast in onAnimationUpdate throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ImageAlphaAnimatorListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                YLAuthActivity activity = (YLAuthActivity) this.target;
                Intrinsics.e(activity, "this$0");
                Intrinsics.e(valueAnimator, "animation");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (number != null) {
                    YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                    // With one image, previous and current both resolve to 0 and would share one
                    // entry, so fewer than two images leaves the alphas alone.
                    if (gLSupport.getImageInfo().size() >= 2) {
                        // Adding the size before subtracting 1 keeps the index non-negative. With
                        // 3 images and index 0, previous is (0 + 3 - 1) % 3 = 2 and current is 0;
                        // at value 0.25 they get alphas 0.75 and 0.25.
                        int size = (activity.imageInfoIndex + gLSupport.getImageInfo().size()) - 1;
                        int previousIndex = size % gLSupport.getImageInfo().size();
                        int currentIndex = activity.imageInfoIndex % gLSupport.getImageInfo().size();
                        // Cross-fade from the previous image to the current one
                        gLSupport.getImageInfo().get(previousIndex).setAlpha(1.0f - number.floatValue());
                        gLSupport.getImageInfo().get(currentIndex).setAlpha(number.floatValue());
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                d_2 view = (d_2) this.target;
                Intrinsics.e(view, "this$0");
                view.A0 = (Float) valueAnimator.getAnimatedValue();
                view.invalidate(view.S);
                return;
            }
        }
    }
}
