/*
 * Shows SearchDrillDownInfo.ListItem rows for a multiple-selection search screen and styles each
 * row by whether it is selected. The items list starts empty and is filled from outside. Selection
 * state is not kept here; the isSelected function is asked about each row at bind time, so a row
 * must be rebound for a selection change to show. The colours, typeface style and text size for
 * the selected and normal looks come from the shared SearchSelectionAppearance.List.
 */
package valvilia.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import ua.Function1;
import va.Intrinsics;

public final class MultipleSelectionAdapter extends RecyclerView.Adapter {

    public final SearchSelectionAppearance.List appearance;

    /**
     * Called with a ListItem and must return a Boolean, since onBindViewHolder casts the result to
     * Boolean.
     */
    public final Function1 isSelected;

    /**
     * Holds ListItem entries that SelectionKeyProvider also reads to turn a position into its key,
     * so this order sets both what is shown and which key each position has.
     */
    public final ArrayList items;

    public MultipleSelectionAdapter(SearchSelectionAppearance.List list, Function1 isSelected) {
        Intrinsics.e(list, "appearance");
        Intrinsics.e(isSelected, "isSelected");
        super();
        this.appearance = list;
        this.isSelected = isSelected;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // The count follows items directly, so after items change the caller must notify the
        // adapter before the view matches.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectionViewHolder selectionViewHolder = (SelectionViewHolder) viewHolder;
        Intrinsics.e(selectionViewHolder, "holder");
        LogInstrumentation.d(YLValviLiaSearchMultipleSelectionFragment.TAG, "[onBindViewHolder] holder=" + selectionViewHolder + ", position=" + position);
        ItemValviLiaSearchMultipleSelectionBinding binding = selectionViewHolder.binding;
        // The position must lie within 0 to size minus 1, or get throws IndexOutOfBoundsException.
        binding.setInfo((SearchDrillDownInfo.ListItem) this.items.get(position));
        binding.setAppearance(this.appearance);
        if (((Boolean) this.isSelected.invoke(this.items.get(position))).booleanValue()) {
            binding.itemContainer.setBackgroundColor(this.appearance.getSelectedBackgroundColor());
            binding.title.setTextColor(this.appearance.getSelectedTitleColor());
            binding.title.setTypeface(null, this.appearance.getSelectedTitleStyle());
            binding.title.setTextSize(this.appearance.getSelectedTitleSize());
            // Returning here skips the unselected styling. Each bind sets the background, colour,
            // typeface, size and check, so a recycled holder never keeps the look of its previous
            // row.
            binding.check.setVisibility(View.VISIBLE);
            return;
        }
        // Unselected rows get a transparent background rather than a colour from the appearance.
        binding.itemContainer.setBackgroundColor(Color.TRANSPARENT);
        binding.title.setTextColor(this.appearance.getTitleColor());
        binding.title.setTypeface(null, this.appearance.getTitleStyle());
        binding.title.setTextSize(this.appearance.getTitleSize());
        // INVISIBLE keeps the space of the check, so titles line up across selected and unselected
        // rows.
        binding.check.setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.e(viewGroup, "parent");
        LogInstrumentation.d(YLValviLiaSearchMultipleSelectionFragment.TAG, "[onCreateViewHolder] parent=" + viewGroup + ", viewType=" + viewType);
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemValviLiaSearchMultipleSelectionBinding itemValviLiaSearchMultipleSelectionBinding = ItemValviLiaSearchMultipleSelectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.d(itemValviLiaSearchMultipleSelectionBinding, "inflate(...)");
        return new SelectionViewHolder(itemValviLiaSearchMultipleSelectionBinding);
    }
}
