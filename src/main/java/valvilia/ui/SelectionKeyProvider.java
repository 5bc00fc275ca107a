/*
 * Maps an adapter position to the ListItem used as its selection key by reading the adapter's
 * items list directly, so keys follow the list's current order.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import va.Intrinsics;

public final class SelectionKeyProvider extends B3.q_2 {

    public final MultipleSelectionAdapter adapter;

    public SelectionKeyProvider(MultipleSelectionAdapter multipleSelectionAdapter) {
        Intrinsics.e(multipleSelectionAdapter, "adapter");
        super(0);
        this.adapter = multipleSelectionAdapter;
    }

    /**
     * A position outside 0 to size minus 1 makes get throw IndexOutOfBoundsException.
     */
    public final SearchDrillDownInfo.ListItem m(int position) {
        return (SearchDrillDownInfo.ListItem) this.adapter.items.get(position);
    }
}
