/*
 * Forwards each tick of a ValueAnimator to the auth fragment's view model, and kind picks which
 * view model hook receives the value. Every branch reads the animated value and passes it on only
 * when it is a Float; any other value makes the tick a no-op. The fragment is fixed at
 * construction, and its view model is fetched again through getViewModel on every tick.
 */
package app.auth.listeners;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import va.Intrinsics;

public final class AuthAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Chooses the hook: 0 goes to onSplashAnimationUpdate, 1 to onInitAnimationUpdate, 2 to
     * onShowForgetIdPasswordAnimationUpdate, 3 to onShowLoginAnimationUpdate, and any other value,
     * such as 4 or -1, to onSendMailCompleteAnimationUpdate.
     */
    public final int kind;

    /**
     * Fragment whose view model receives every update; the listener holds it for as long as the
     * animator keeps the listener.
     */
    public final YLAuthFragment fragment;

    public AuthAnimationListener(YLAuthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                Intrinsics.e(valueAnimator, "animator");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = null;
                // An animator built with int or object values yields boxes that are not Float, so
                // number stays null and the tick is dropped instead of failing on a cast.
                if (animatedValue instanceof Float) {
                    number = (Float) animatedValue;
                }
                if (number != null) {
                    fragment.getViewModel().onSplashAnimationUpdate(number.floatValue());
                    return;
                }
                return;
            }
            case 1: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                Intrinsics.e(valueAnimator, "animator");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = null;
                if (animatedValue instanceof Float) {
                    number = (Float) animatedValue;
                }
                if (number != null) {
                    // The int cast truncates toward zero, so 2.9f becomes 2 and -0.7f becomes 0;
                    // the fraction between whole steps never reaches onInitAnimationUpdate.
                    float floatValue = number.floatValue();
                    fragment.getViewModel().onInitAnimationUpdate((int) floatValue);
                    return;
                }
                return;
            }
            case 2: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                Intrinsics.e(valueAnimator, "animator");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = null;
                if (animatedValue instanceof Float) {
                    number = (Float) animatedValue;
                }
                if (number != null) {
                    fragment.getViewModel().onShowForgetIdPasswordAnimationUpdate(number.floatValue());
                    return;
                }
                return;
            }
            case 3: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                Intrinsics.e(valueAnimator, "animator");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = null;
                if (animatedValue instanceof Float) {
                    number = (Float) animatedValue;
                }
                if (number != null) {
                    fragment.getViewModel().onShowLoginAnimationUpdate(number.floatValue());
                    return;
                }
                return;
            }
            // Any kind outside 0 to 3, including negative ones, lands here and is not rejected.
            default: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                Intrinsics.e(valueAnimator, "animator");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = null;
                if (animatedValue instanceof Float) {
                    number = (Float) animatedValue;
                }
                if (number != null) {
                    fragment.getViewModel().onSendMailCompleteAnimationUpdate(number.floatValue());
                    return;
                }
                return;
            }
        }
    }
}
