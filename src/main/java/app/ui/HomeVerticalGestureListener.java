/*
 * Handles gestures for the vertical home fragment. A horizontal fling past the distance and speed
 * thresholds cancels the fragment's timer and shows the next or previous entry. A single tap opens
 * the current entry's first link, either as an external VIEW intent or as an in-app redirect when
 * its host matches the API endpoint host. It reads the fragment's entries, timer and currentEntry
 * directly.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Timer;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

import va.l_2;

public final class HomeVerticalGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final YLHomeVerticalFragment fragment;
    /**
     * Thresholds in raw pixels, as from MotionEvent.getX, and in pixels per second, as in onFling
     * velocities. They are not scaled for screen density.
     */
    public final int minDistance = 120;
    public final int minVelocity = 200;

    public HomeVerticalGestureListener(YLHomeVerticalFragment yLHomeVerticalFragment) {
        this.fragment = yLHomeVerticalFragment;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        l_2.e(motionEvent2, "e2");
        List list = this.fragment.entries;
        // With fewer than two entries the fling is reported as consumed and nothing moves. A null
        // list falls through to the checks below.
        if (list != null && list.size() < 2) {
            return true;
        }
        // Without the starting event there is no distance to measure.
        if (motionEvent == null) {
            return false;
        }
        int minDistance = this.minDistance;
        int minVelocity = this.minVelocity;
        // Right-to-left fling: start x minus end x must exceed 120 and |velocityX| must exceed
        // 200. A drag from x 400 to 250 (150 px) at -800 px/s shows the next entry.
        if (motionEvent.getX() - motionEvent2.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
            Timer timer = this.fragment.timer;
            if (timer != null) {
                timer.cancel();
            }
            YLHomeVerticalFragment._access$showNext(this.fragment);
        } else if (motionEvent2.getX() - motionEvent.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
            Timer timer2 = this.fragment.timer;
            if (timer2 != null) {
                timer2.cancel();
            }
            YLHomeVerticalFragment._access$showPrevious(this.fragment);
            return false;
        }
        // Vertical velocity is never consulted, and every path after the size check returns false.
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        l_2.e(motionEvent, "event");
        YLHomeVerticalFragment yLHomeVerticalFragment = this.fragment;
        FragmentActivity activity = yLHomeVerticalFragment.getActivity();
        YLCommonEntry yLCommonEntry = yLHomeVerticalFragment.currentEntry;
        // With no current entry or a null link list, the tap falls back to the default behaviour
        // without opening anything.
        if (yLCommonEntry != null) {
            List<YLLink> list = yLCommonEntry.link;
            if (list == null) {
                return super.onSingleTapUp(motionEvent);
            }
            if (activity != null && list.size() > 0) {
                YLLink link = list.get(0);
                if (link.href.length() > 0) {
                    Uri parse = Uri.parse(link.href);
                    // component3 of the endpoint result is the host compared with the link. A link
                    // with no host, or a different host, is opened through ACTION_VIEW.
                    String host = YLAPIUtil.endpoint(activity).component3();
                    if (parse.getHost() == null || !l_2.a(parse.getHost(), host)) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(parse);
                        yLHomeVerticalFragment.startActivity(intent);
                    } else {
                        // Same-host links go through the redirect builder with the current entry,
                        // and the full entries list is serialised to JSON under "list_items".
                        YLRedirectConfig.Builder with = YLRedirectConfig.Companion.from(activity).entry(yLHomeVerticalFragment.currentEntry);
                        Gson gson = YLGsonUtil.gson();
                        List list2 = yLHomeVerticalFragment.entries;
                        with.putBundle("list_items", gson == null ? gson.toJson(list2) : GsonInstrumentation.toJson(gson, list2)).redirect();
                    }
                }
            }
        }
        return super.onSingleTapUp(motionEvent);
    }
}
