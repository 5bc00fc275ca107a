/*
 * Creates the MultipleSelectionAdapter for a multiple-selection search fragment from the list
 * appearance in the fragment's info and the fragment's isSelected function. The fragment's info
 * and its appearance are read when invoke runs, so they must be available by then.
 */
package valvilia.ui;

import va.Lambda;
import ua.Function0;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class SelectionAdapterFactory extends Lambda implements Function0 {

    public final YLValviLiaSearchMultipleSelectionFragment fragment;

    public SelectionAdapterFactory(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
        this.fragment = yLValviLiaSearchMultipleSelectionFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        YLValviLiaSearchMultipleSelectionFragment fragment = this.fragment;
        return new MultipleSelectionAdapter(YLValviLiaSearchMultipleSelectionFragment._access$getInfo(fragment).getAppearance().getList(), YLValviLiaSearchMultipleSelectionFragment.access$isSelected$p(fragment));
    }
}
