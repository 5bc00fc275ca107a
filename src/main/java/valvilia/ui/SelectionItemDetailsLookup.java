/*
 * Maps a touch on the selection RecyclerView to the item details of the row under it, for the
 * multiple-selection fragment. A touch outside every row, or on a row whose holder is not a
 * SelectionViewHolder, gets the shared EmptyItem rather than null.
 */
package valvilia.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import va.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class SelectionItemDetailsLookup extends s6.T_2 {

    public final RecyclerView recyclerView;

    public SelectionItemDetailsLookup(RecyclerView recyclerView) {
        Intrinsics.e(recyclerView, "recyclerView");
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public final B3.p_2 a(MotionEvent motionEvent) {
        Intrinsics.e(motionEvent, "e");
        // findChildViewUnder returns null when no child covers the point, for example a touch in
        // empty space below the last row.
        View childView = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView != null) {
            RecyclerView.ViewHolder childViewHolder = this.recyclerView.getChildViewHolder(childView);
            SelectionViewHolder selectionViewHolder = null;
            // The instanceof check sends a holder of any other type to EmptyItem instead of
            // throwing ClassCastException.
            if (childViewHolder instanceof SelectionViewHolder) {
                selectionViewHolder = (SelectionViewHolder) childViewHolder;
            }
            if (selectionViewHolder != null) {
                return YLValviLiaSearchMultipleSelectionFragment.MultipleSelectionViewHolder.getItemDetails(selectionViewHolder);
            }
        }
        // No item under the touch point
        return YLValviLiaSearchMultipleSelectionFragment.MultipleSelectionDetailsLookup.EmptyItem.INSTANCE;
    }
}
