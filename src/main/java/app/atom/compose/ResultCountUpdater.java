/*
 * Formats each result count string into the pr_search_result_count resource and shows it in the
 * result count text; a missing binding ends in a throw.
 */
package app.atom.compose;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class ResultCountUpdater extends va.n_2 implements ua.k_2 {

    public final YLPrSearchActivity activity;

    public ResultCountUpdater(YLPrSearchActivity yLPrSearchActivity) {
        super(1);
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        YLPrSearchActivity this$0 = this.activity;
        ActivityPrSearchBinding activityPrSearchBinding = this$0.binding;
        if (activityPrSearchBinding != null) {
            // The count string is passed as a format argument, so a value such as "12" fills the
            // resource's placeholder.
            activityPrSearchBinding.resultCountText.setText(this$0.getString(R.string.pr_search_result_count, it));
            return ha.m_2.a;
        }
        va.l_2.k("binding");
        throw null;
    }
}
