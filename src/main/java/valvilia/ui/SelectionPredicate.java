/*
 * Tells whether a ListItem is selected and serves as the isSelected function that
 * MultipleSelectionAdapter calls for each row. The item counts as selected when the fragment's
 * selection tracker field a contains it. While there is no tracker yet, every item counts as
 * unselected.
 */
package valvilia.ui;

import va.Intrinsics;
import va.Lambda;
import ua.Function1;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class SelectionPredicate extends Lambda implements Function1 {

    public final YLValviLiaSearchMultipleSelectionFragment fragment;

    public SelectionPredicate(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
        this.fragment = yLValviLiaSearchMultipleSelectionFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SearchDrillDownInfo.ListItem listItem = (SearchDrillDownInfo.ListItem) obj;
        Intrinsics.e(listItem, "info");
        B3.B_2 selectionTracker = YLValviLiaSearchMultipleSelectionFragment.access$getSelectionTracker$p(this.fragment);
        if (selectionTracker != null) {
            // The contains check relies on ListItem equality, so whether a separate but equal
            // ListItem matches depends on how that class defines equals.
            return Boolean.valueOf(((B3.g_2) selectionTracker).a.contains(listItem));
        }
        return false;
    }
}
