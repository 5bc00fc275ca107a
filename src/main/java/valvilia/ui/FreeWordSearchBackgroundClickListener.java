/*
 * Forwards taps on the background of the search fragment's RecyclerView to its view model; the
 * three touch callbacks delegate to OnBackgroundClickListener.DefaultImpls, leaving onClick as the
 * only custom behaviour.
 */
package valvilia.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.core.presentation.extension.OnBackgroundClickListener;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;

import va.Intrinsics;

public final class FreeWordSearchBackgroundClickListener implements OnBackgroundClickListener {
    public final YLValviLiaFreeWordSearchFragment fragment;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return OnBackgroundClickListener.DefaultImpls.onInterceptTouchEvent(this, recyclerView, motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        OnBackgroundClickListener.DefaultImpls.onRequestDisallowInterceptTouchEvent(this, disallowIntercept);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        OnBackgroundClickListener.DefaultImpls.onTouchEvent(this, recyclerView, motionEvent);
    }

    public FreeWordSearchBackgroundClickListener(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
        this.fragment = yLValviLiaFreeWordSearchFragment;
    }

    @Override
    public void onClick(RecyclerView recyclerView) {
        // The RecyclerView passed in is only null-checked; the view model call does not depend on
        // which list was tapped.
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        this.fragment.getViewModel().onBackgroundClick();
    }
}
