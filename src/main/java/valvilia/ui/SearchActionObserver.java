/*
 * Reacts to actions from the free-word search view model: a search closes the fragment with its
 * search parameter, a cancel closes it, and two more actions move focus to the search text or
 * close the soft keyboard. Any other action is ignored, and each call returns Unit.
 */
package valvilia.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel.Action;

import ha.Unit;
import ua.Function1;
import va.Intrinsics;
import va.Lambda;

public final class SearchActionObserver extends Lambda implements Function1 {
    public final YLValviLiaFreeWordSearchFragment fragment;

    public SearchActionObserver(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
        super(1);
        this.fragment = yLValviLiaFreeWordSearchFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Action action = (Action) obj;
        if (action instanceof Action.Search) {
            YLValviLiaFreeWordSearchFragment._access$closeWithSearchParam(this.fragment, ((Action.Search) action).getSearchParam());
        } else if (Intrinsics.areEqual(action, Action.Cancel.INSTANCE)) {
            YLValviLiaFreeWordSearchFragment._access$close(this.fragment);
        } else {
            if (Intrinsics.areEqual(action, Action.RequestSearchTextFocus.INSTANCE)) {
                // binding can be null, so each read of it is guarded; focus is requested only when
                // the field exists and is not already focused.
                FragmentValviLiaFreeWordSearchBinding fragmentValviLiaFreeWordSearchBinding = this.fragment.binding;
                View editText = fragmentValviLiaFreeWordSearchBinding != null ? fragmentValviLiaFreeWordSearchBinding.searchText : null;
                if (editText != null && !editText.isFocused()) {
                    // The binding is read a second time before requestFocus, so a binding that
                    // became null between the two reads is also handled.
                    FragmentValviLiaFreeWordSearchBinding fragmentValviLiaFreeWordSearchBinding2 = this.fragment.binding;
                    View editText2 = fragmentValviLiaFreeWordSearchBinding2 != null ? fragmentValviLiaFreeWordSearchBinding2.searchText : null;
                    if (editText2 != null) {
                        editText2.requestFocus();
                    }
                }
            } else if (Intrinsics.areEqual(action, Action.CloseSoftKeyboard.INSTANCE)) {
                // With no activity, as after detaching, the keyboard request is dropped.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
