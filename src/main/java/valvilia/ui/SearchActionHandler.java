/*
 * Reacts to actions from the search view model. Search closes the fragment with that action's
 * search parameter, and Close closes it plainly. CloseSoftKeyboard hides the keyboard and requests
 * focus on the binding root. Any other action is ignored.
 */
package valvilia.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

import ha.m_2;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class SearchActionHandler extends n_2 implements k_2 {
    public final YLValviLiaSearchFragment this$0;

    public SearchActionHandler(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
        super(1);
        this.this$0 = yLValviLiaSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentActivity activity;
        View root;
        YLValviLiaSearchViewModel.Action action = (YLValviLiaSearchViewModel.Action) obj;
        // Search is matched by type because it carries a parameter. Close and CloseSoftKeyboard
        // are compared with their INSTANCE objects.
        if (action instanceof YLValviLiaSearchViewModel.Action.Search) {
            YLValviLiaSearchFragment._access$closeWithParam(this.this$0, ((YLValviLiaSearchViewModel.Action.Search) action).getSearchParam());
        } else if (l_2.a(action, YLValviLiaSearchViewModel.Action.Close.INSTANCE)) {
            this.this$0.close();
        } else if (l_2.a(action, YLValviLiaSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            // A detached fragment has no activity, so the keyboard call is skipped but the focus
            // step below still runs.
            activity = this.this$0.getActivity();
            if (activity != null) {
                ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
            }
            ViewDataBinding binding = this.this$0.binding;
            // Focus is requested only when both the binding and its root are non-null.
            if (!(binding == null || (root = binding.getRoot()) == null)) {
                root.requestFocus();
            }
        }
        return m_2.a;
    }
}
