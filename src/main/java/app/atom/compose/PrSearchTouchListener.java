/*
 * Touch listener that consumes every touch on its view by returning true for any index, so the
 * view's own touch handling and click listeners never receive those events.
 */
package app.atom.compose;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class PrSearchTouchListener implements View.OnTouchListener {

    public final int index;

    public PrSearchTouchListener(int index) {
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int index = this.index;
        if (index == 0) {
            YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
            return true;
        }
        YLMainActivity.Companion companion2 = YLMainActivity.Companion;
        return true;
    }
}
