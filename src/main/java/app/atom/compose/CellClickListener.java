/*
 * Click listener for one search cell: a click passes the cell's image URL, title and link, in that
 * order, to the adapter's onCellClick callback.
 */
package app.atom.compose;

import android.view.View;

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.features.news.presentation.view.PrSearchCellAdapter;

public final class CellClickListener implements View.OnClickListener {

    public final int index;

    public final PrSearchCellAdapter adapter;

    public final YLPrSearchCell cell;

    /**
     * The cell is captured here, so the listener reports the cell it was built with, whatever the
     * adapter shows later.
     */
    public CellClickListener(PrSearchCellAdapter adapter, YLPrSearchCell yLPrSearchCell, int index) {
        this.index = index;
        this.adapter = adapter;
        this.cell = yLPrSearchCell;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 and every other index forward the same three values, so the click result does
        // not depend on the index.
        switch (this.index) {
            case 0:
                PrSearchCellAdapter this$0 = this.adapter;
                va.l_2.e(this$0, "this$0");
                YLPrSearchCell cell2 = this.cell;
                this$0.onCellClick.invoke(cell2.getImageUrl(), cell2.getTitle(), cell2.getLink());
                return;
            default:
                PrSearchCellAdapter this$02 = this.adapter;
                va.l_2.e(this$02, "this$0");
                YLPrSearchCell cell3 = this.cell;
                this$02.onCellClick.invoke(cell3.getImageUrl(), cell3.getTitle(), cell3.getLink());
                return;
        }
    }
}
