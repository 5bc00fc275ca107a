/*
 * Watches the history action: a Failed value shows the no-data error snackbar on the activity and
 * resets the history action through the view model; other values do nothing.
 */
package app.atom.compose;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public final class FailedActionCollector implements Pb.i_2 {

    public final YLPrSearchActivity activity;

    public FailedActionCollector(YLPrSearchActivity yLPrSearchActivity) {
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final Object emit(Object action, kotlin.coroutines.Continuation continuation) {
        if ((YLPrSearchViewModel.Action) action == YLPrSearchViewModel.Action.Failed) {
            YLPrSearchActivity._access$showErrorSnackbar(this.activity, R.string.no_data_found);
            // Only the history action is reset here, not the result action.
            this.activity.getViewModel().resetHistoryAction();
        }
        return ha.m_2.a;
    }
}
