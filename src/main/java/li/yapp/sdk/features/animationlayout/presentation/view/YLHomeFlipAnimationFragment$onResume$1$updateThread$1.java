/*
 * Each run rebuilds one synthetic touch event from the fixed startTime and the current uptime and
 * dispatches it to the fragment's touchEventChanger. It then reposts itself on the same handler
 * until 1500 ms have passed.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * The made-up drag of the flip-animation home on resume: from (10, 10) it moves left by distance
 * over DURATION_MILLIS, one move every 10 ms, then lifts.
 */
public final class YLHomeFlipAnimationFragment$onResume$1$updateThread$1 implements Runnable {
    private static final long DURATION_MILLIS = 1500L;

    private final int distance;
    private final long startTime;
    private final YLHomeFlipAnimationFragment fragment;
    private final Handler handler;

    public YLHomeFlipAnimationFragment$onResume$1$updateThread$1(int distance, long startTime, YLHomeFlipAnimationFragment fragment, Handler handler) {
        this.distance = distance;
        this.startTime = startTime;
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        boolean done = now - startTime >= DURATION_MILLIS;
        // The distance fraction is capped at 1. For example, with distance 300 and 750 ms elapsed,
        // x = 10 − 300 × 0.5 = −140; from 1500 ms on, x stays at −290.
        float x = 10.0f - distance * Math.min(1.0f, (now - startTime) / (float) DURATION_MILLIS);
        MotionEvent event = MotionEvent.obtain(startTime, now, done ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, 10.0f, 0);
        try {
            fragment.touchEventChanger.dispatchTouchEvent(event);
        } catch (IllegalArgumentException unused) {
        }
        event.recycle();
        // Once the UP event has been sent, nothing reposts, so the chain ends there.
        if (!done) {
            handler.postDelayed(this, 10L);
        }
    }
}
