/*
 * Reacts to each action from the search view model. A Failed action first shows the no-data error
 * snackbar and resets the result action. Every action then toggles the cancel button and the
 * result count text so that exactly one of them is visible. The activity's binding must already be
 * set; if it is null, both paths end in a throw.
 */
package app.atom.compose;

import android.view.View;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public final class ActionStateCollector implements Pb.i_2 {

    public final YLPrSearchActivity activity;

    public ActionStateCollector(YLPrSearchActivity yLPrSearchActivity) {
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final Object emit(Object action, kotlin.coroutines.Continuation continuation) {
        YLPrSearchViewModel.Action action2 = (YLPrSearchViewModel.Action) action;
        if (action2 == YLPrSearchViewModel.Action.Failed) {
            YLPrSearchActivity._access$showErrorSnackbar(this.activity, R.string.no_data_found);
            // Clears the result action once the error is shown; the visibility update below still
            // uses the Failed value already read.
            this.activity.getViewModel().resetResultAction();
        }
        ActivityPrSearchBinding activityPrSearchBinding = this.activity.binding;
        if (activityPrSearchBinding != null) {
            // Done hides the cancel button with INVISIBLE, which keeps its layout space; any other
            // action, Failed included, shows it.
            activityPrSearchBinding.cancelButton.setVisibility(action2 == YLPrSearchViewModel.Action.Done ? View.INVISIBLE : View.VISIBLE);
            ActivityPrSearchBinding activityPrSearchBinding2 = this.activity.binding;
            if (activityPrSearchBinding2 != null) {
                activityPrSearchBinding2.resultCountText.setVisibility(action2 == YLPrSearchViewModel.Action.Done ? View.VISIBLE : View.INVISIBLE);
                return ha.m_2.a;
            }
            va.l_2.k("binding");
            throw null;
        }
        va.l_2.k("binding");
        throw null;
    }
}
