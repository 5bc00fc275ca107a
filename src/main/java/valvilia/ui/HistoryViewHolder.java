/*
 * Keeps the inflated history row binding next to its root view so the adapter can reach the text
 * view and root directly when binding a row.
 */
package valvilia.ui;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemValviLiaFreeWordSearchHistoryBinding binding;

    public HistoryViewHolder(ItemValviLiaFreeWordSearchHistoryBinding itemValviLiaFreeWordSearchHistoryBinding) {
        super(itemValviLiaFreeWordSearchHistoryBinding.getRoot());
        this.binding = itemValviLiaFreeWordSearchHistoryBinding;
    }
}
