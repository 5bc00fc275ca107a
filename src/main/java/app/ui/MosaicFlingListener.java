/*
 * Handles gestures for a mosaic home fragment. A horizontal fling steps the fragment's current
 * image backward or forward around a ring and triggers a redraw, and a single tap opens the
 * current entry through the router. Flings are accepted only while animationState is 1. Each
 * accepted fling sets the state to 2, so further flings are refused until it is 1 again. Both
 * handlers return false.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class MosaicFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final YLHomeMosaicFragment fragment;

    public MosaicFlingListener(YLHomeMosaicFragment yLHomeMosaicFragment) {
        this.fragment = yLHomeMosaicFragment;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
        if (yLHomeMosaicFragment.animationState != 1) {
            return false;
        }
        // Positive velocityX steps back and any other value steps forward, wrapping by imageCount.
        // With 5 images, index 0 flung right becomes (5+0-1)%5 = 4, and index 4 flung left becomes
        // 0.
        yLHomeMosaicFragment.currentIndex = velocityX > 0.0f ? (yLHomeMosaicFragment.imageCount + yLHomeMosaicFragment.currentIndex - 1) % yLHomeMosaicFragment.imageCount : (yLHomeMosaicFragment.currentIndex + 1) % yLHomeMosaicFragment.imageCount;
        // The state is changed before the redraw, so a fling arriving during the redraw is
        // refused.
        yLHomeMosaicFragment.animationState = 2;
        YLHomeMosaicFragment._access$redrawImage(yLHomeMosaicFragment);
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
        // currentIndex indexes the feed's entry list directly.
        YLCommonEntry entry = YLHomeMosaicFragment._access$getFeed(yLHomeMosaicFragment).entry.get(yLHomeMosaicFragment.currentIndex);
        List<YLLink> list = entry.link;
        // Only the first link counts. A missing or empty list or href makes the tap do nothing.
        YLLink yLLink = list != null && !list.isEmpty() ? list.get(0) : null;
        String href = yLLink != null ? yLLink.href : null;
        if (!(href == null))
            if (!(yLLink.href.length() == 0)) {
                Router.RedirectResult redirectToActivity = YLRouter.Companion.redirectToActivity(yLHomeMosaicFragment.requireActivity(), entry);
                // Only a routing error is acted on: its message is shown in a snackbar on the
                // fragment's view, and requireView throws if the fragment has no view.
                if (redirectToActivity instanceof Router.RedirectResult.Error) {
                    FragmentActivity requireActivity = yLHomeMosaicFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    View requireView = yLHomeMosaicFragment.requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                    ActivitySnackbarExtKt.makeSnackbar(requireActivity, requireView, ((Router.RedirectResult.Error) redirectToActivity).getErrorMessage().get(yLHomeMosaicFragment.requireContext()), 0).show();
                }
            }
        return false;
    }
}
