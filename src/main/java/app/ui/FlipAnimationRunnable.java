/*
 * Runnable with two jobs for the flip-animation fragment, chosen by kind. Kind 0 starts a flip by
 * dispatching a synthetic touch-down and posting an update runnable on the main thread. Any other
 * kind fades out the info image. Each fragment field it reads (viewPager, touchEventChanger,
 * infoImageView) ends in a thrown exception when it is null.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import li.yapp.sdk.features.animationlayout.presentation.view.TouchEventChanger;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment$onResume$1$updateThread$1;

import va.l_2;

public final class FlipAnimationRunnable implements Runnable {
    public final int kind;
    public final YLHomeFlipAnimationFragment fragment;

    public FlipAnimationRunnable(YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment, int kind) {
        this.kind = kind;
        this.fragment = yLHomeFlipAnimationFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int i = YLHomeFlipAnimationFragment.$stable;
                YLHomeFlipAnimationFragment fragment = this.fragment;
                l_2.e(fragment, "this$0");
                long uptimeMillis = SystemClock.uptimeMillis();
                View p = fragment.viewPager;
                if (p == null) {
                    l_2.k("viewPager");
                    throw null;
                }
                int measuredWidth = p.getMeasuredWidth();
                View p1 = fragment.viewPager;
                if (p1 == null) {
                    l_2.k("viewPager");
                    throw null;
                }
                // The pager's content width is its measured width minus the left padding, and the
                // right padding is subtracted next.
                int contentWidth = measuredWidth - p1.getPaddingLeft();
                View p2 = fragment.viewPager;
                if (p2 == null) {
                    l_2.k("viewPager");
                    throw null;
                }
                // Three content widths. For example, a measured width of 1080 with 24 px padding
                // on each side gives (1080 - 24 - 24) * 3 = 3096.
                int distance = (contentWidth - p2.getPaddingRight()) * 3;
                // Synthetic ACTION_DOWN (action 0) at (10, 10), with the same uptime for the down
                // and event times. That uptime is also passed to the update runnable.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, 10.0f, 10.0f, 0);
                try {
                    TouchEventChanger touchEventChanger = fragment.touchEventChanger;
                    if (touchEventChanger == null) {
                        l_2.k("touchEventChanger");
                        throw null;
                    }
                    l_2.b(obtain);
                    touchEventChanger.dispatchTouchEvent(obtain);
                } catch (IllegalArgumentException unused) {
                }
                // The main-looper handler is passed into the update runnable itself, which is
                // first posted after 10 ms.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new YLHomeFlipAnimationFragment$onResume$1$updateThread$1(distance, uptimeMillis, fragment, handler), 10L);
                return;

            // Any kind other than 0 fades out infoImageView through the fragment's accessor.
            default:
                YLHomeFlipAnimationFragment fragment2 = this.fragment;
                l_2.e(fragment2, "this$0");
                ImageView view = fragment2.infoImageView;
                if (view != null) {
                    YLHomeFlipAnimationFragment._access$fadeOut(fragment2, view);
                    return;
                }
                l_2.k("infoImageView");
                throw null;
        }
    }
}
