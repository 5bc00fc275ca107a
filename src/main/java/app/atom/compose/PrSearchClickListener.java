/*
 * Click listener for the search screen whose index picks the action: 0 reports a cancel click to
 * the activity's view model, and any other value reports a click on the result count.
 */
package app.atom.compose;

import android.view.View;

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class PrSearchClickListener implements View.OnClickListener {

    public final int index;

    public final YLPrSearchActivity activity;

    public PrSearchClickListener(YLPrSearchActivity yLPrSearchActivity, int index) {
        this.index = index;
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; 1 or any other number leads to onResultCountClick.
        int index = this.index;
        YLPrSearchActivity this$0 = this.activity;
        switch (index) {
            case 0:
                YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
                va.l_2.e(this$0, "this$0");
                this$0.getViewModel().onCancelClick();
                return;
            default:
                YLPrSearchActivity.Companion companion2 = YLPrSearchActivity.Companion;
                va.l_2.e(this$0, "this$0");
                this$0.getViewModel().onResultCountClick();
                return;
        }
    }
}
