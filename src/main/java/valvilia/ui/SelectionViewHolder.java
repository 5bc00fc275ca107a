/*
 * Holds one row view of the multiple-selection list together with its data binding, so
 * MultipleSelectionAdapter can restyle the row's container, title and check without looking the
 * views up again.
 */
package valvilia.ui;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {

    public final ItemValviLiaSearchMultipleSelectionBinding binding;

    public SelectionViewHolder(ItemValviLiaSearchMultipleSelectionBinding itemValviLiaSearchMultipleSelectionBinding) {
        super(itemValviLiaSearchMultipleSelectionBinding.getRoot());
        this.binding = itemValviLiaSearchMultipleSelectionBinding;
    }
}
