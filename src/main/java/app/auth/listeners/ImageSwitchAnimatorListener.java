/*
 * Runs one image-switch transition over the YLAuthActivity.GLSupport image list while a
 * ValueAnimator plays. Each tick writes the Float value as the progress of the outgoing image.
 * Once the value passes 0.5, the next image is reset to 0, the activity's imageInfoIndex and
 * GLSupport's index both advance by one, and the shared isSwitched flag is set. After the switch,
 * the previous index resolves to the image that was current, so that same image keeps receiving
 * progress until the animation ends. Both kinds run the same code.
 */
package app.auth.listeners;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import kotlin.jvm.internal.Ref.BooleanRef;
import va.Intrinsics;

public final class ImageSwitchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final YLAuthActivity activity;

    /**
     * Kotlin BooleanRef whose element is shared with the code that built this listener. It is set
     * here but never cleared, so each transition needs a fresh or reset ref before it can switch
     * again.
     */
    public final BooleanRef isSwitched;

    public ImageSwitchAnimatorListener(YLAuthActivity activity, BooleanRef isSwitched, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.isSwitched = isSwitched;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BooleanRef isSwitched = this.isSwitched;
        YLAuthActivity activity = this.activity;
        switch (kind) {
            case 0: {
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.e(activity, "this$0");
                Intrinsics.e(isSwitched, "$isSwitched");
                Intrinsics.e(valueAnimator, "animation");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (progress != null) {
                    float floatValue = progress.floatValue();
                    YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                    // With fewer than two images there is nothing to switch to, so the tick is
                    // ignored; with one image, previous, current and next would all be 0.
                    if (gLSupport.getImageInfo().size() >= 2) {
                        // Indices wrap around the list: with 3 images and imageInfoIndex 4,
                        // previous is (4 + 3 - 1) % 3 = 0, current is 1 and next is 2.
                        int previousIndex = ((activity.imageInfoIndex + gLSupport.getImageInfo().size()) - 1) % gLSupport.getImageInfo().size();
                        int currentIndex = activity.imageInfoIndex % gLSupport.getImageInfo().size();
                        int nextIndex = (activity.imageInfoIndex + 1) % gLSupport.getImageInfo().size();
                        // Trace with 3 images and index 0. At value 0.6, image 0 gets 0.6, then
                        // image 1 is reset, the index becomes 1 and the flag is set. At 0.7,
                        // previous is (1 + 3 - 1) % 3 = 0, so image 0 gets 0.7 and carries on
                        // through 1.0.
                        if (isSwitched.element) {
                            gLSupport.getImageInfo().get(previousIndex).setProgress(floatValue);
                        } else {
                            gLSupport.getImageInfo().get(currentIndex).setProgress(floatValue);
                        }
                        // Past the halfway point, advance to the next image once
                        if (floatValue > 0.5f && !isSwitched.element) {
                            gLSupport.getImageInfo().get(nextIndex).setProgress(0.0f);
                            // imageInfoIndex is never wrapped, only read modulo the list size, so
                            // it keeps counting up across switches; the activity field and
                            // GLSupport both receive the same value.
                            int newIndex = activity.imageInfoIndex + 1;
                            activity.imageInfoIndex = newIndex;
                            gLSupport.setImageInfoIndex(newIndex);
                            isSwitched.element = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Same steps as kind 0.
            default: {
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.e(activity, "this$0");
                Intrinsics.e(isSwitched, "$isSwitched");
                Intrinsics.e(valueAnimator, "animation");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (progress != null) {
                    float floatValue = progress.floatValue();
                    YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                    if (gLSupport.getImageInfo().size() >= 2) {
                        int previousIndex = ((activity.imageInfoIndex + gLSupport.getImageInfo().size()) - 1) % gLSupport.getImageInfo().size();
                        int currentIndex = activity.imageInfoIndex % gLSupport.getImageInfo().size();
                        int nextIndex = (activity.imageInfoIndex + 1) % gLSupport.getImageInfo().size();
                        if (isSwitched.element) {
                            gLSupport.getImageInfo().get(previousIndex).setProgress(floatValue);
                        } else {
                            gLSupport.getImageInfo().get(currentIndex).setProgress(floatValue);
                        }
                        if (floatValue > 0.5f && !isSwitched.element) {
                            gLSupport.getImageInfo().get(nextIndex).setProgress(0.0f);
                            int newIndex = activity.imageInfoIndex + 1;
                            activity.imageInfoIndex = newIndex;
                            gLSupport.setImageInfoIndex(newIndex);
                            isSwitched.element = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
