/*
 * Handles gestures for the circle-fade home fragment. Flings choose the next image index and
 * advance the fragment's animationState, and single taps open the current entry through the
 * router. State is shared by reading and writing the fragment's currentIndex, nextIndex,
 * imageCount and animationState fields directly.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.domain.entity.MessageString;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

import va.l_2;

public final class CircleFadeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final YLHomeCircleFadeFragment fragment;

    public CircleFadeGestureListener(YLHomeCircleFadeFragment yLHomeCircleFadeFragment) {
        this.fragment = yLHomeCircleFadeFragment;
    }
    
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f10, float f11) {
        l_2.e(motionEvent2, "e2");
        YLHomeCircleFadeFragment yLHomeCircleFadeFragment = this.fragment;
        // A fling counts only while animationState is 1. It then moves the state to 2, so further
        // flings are ignored until the state is 1 again.
        if (yLHomeCircleFadeFragment.animationState != 1) {
            return false;
        }
        int next;
        // A positive x velocity steps back with wrap-around. With imageCount 5 and currentIndex 0,
        // next is (0 + 4) % 5 = 4. Adding imageCount - 1 instead of subtracting 1 keeps the
        // remainder non-negative.
        if (f10 > 0.0f) {
            int i10 = yLHomeCircleFadeFragment.currentIndex;
            next = (i10 + (yLHomeCircleFadeFragment.imageCount - 1)) % yLHomeCircleFadeFragment.imageCount;
        } else {
            // Otherwise it steps forward: currentIndex 4 of 5 wraps to (4 + 1) % 5 = 0.
            next = (yLHomeCircleFadeFragment.currentIndex + 1) % yLHomeCircleFadeFragment.imageCount;
        }
        yLHomeCircleFadeFragment.nextIndex = next;
        yLHomeCircleFadeFragment.animationState = 2;
        // Returns false even after setting the next index, so the fling is not reported as
        // consumed.
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        l_2.e(motionEvent, "e");
        YLHomeCircleFadeFragment yLHomeCircleFadeFragment = this.fragment;
        // Reads the entry at currentIndex from the decoded feed. An index outside the entry list
        // throws.
        YLCommonEntry yLCommonEntry = YLHomeCircleFadeFragment._access$getFeed(yLHomeCircleFadeFragment).entry.get(yLHomeCircleFadeFragment.currentIndex);
        List<YLLink> list = yLCommonEntry.link;
        // A null or empty link list means there is nothing to open.
        if (list == null || list.isEmpty()) {
            return false;
        }
        YLLink yLLink = list.get(0);
        // Only the first link's href is checked. The router is then given the whole entry, not the
        // href.
        if (yLLink != null && yLLink.href.length() > 0) {
            YLRouter.Companion router = YLRouter.Companion;
            FragmentActivity requireActivity = yLHomeCircleFadeFragment.requireActivity();
            l_2.d(requireActivity, "requireActivity(...)");
            Router.RedirectResult redirectToActivity = router.redirectToActivity(requireActivity, yLCommonEntry);
            // If the redirect fails, its message is resolved against the fragment's context and
            // shown in a snackbar on the fragment's view.
            if (redirectToActivity instanceof Router.RedirectResult.Error) {
                FragmentActivity requireActivity2 = yLHomeCircleFadeFragment.requireActivity();
                l_2.d(requireActivity2, "requireActivity(...)");
                View requireView = yLHomeCircleFadeFragment.requireView();
                l_2.d(requireView, "requireView(...)");
                MessageString errorMessage = ((Router.RedirectResult.Error) redirectToActivity).getErrorMessage();
                Context requireContext = yLHomeCircleFadeFragment.requireContext();
                l_2.d(requireContext, "requireContext(...)");
                ActivitySnackbarExtKt.makeSnackbar(requireActivity2, requireView, errorMessage.get(requireContext), 0).show();
            }
        }
        return false;
    }
}
