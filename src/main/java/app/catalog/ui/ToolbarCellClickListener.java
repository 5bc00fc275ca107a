/*
 * Forwards a click on a product detail toolbar view to the toolbar cell it was built with. Both
 * branches of the kind switch do the same work, so every kind calls onClickItem with the clicked
 * view.
 */
package app.catalog.ui;

import android.view.View;

import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;

import va.Intrinsics;

public final class ToolbarCellClickListener implements View.OnClickListener {
    /**
     * The cell is fixed at construction and receives the clicked view on each click.
     */
    public final YLProductDetailToolbarCell cell;
    public final int kind;

    public ToolbarCellClickListener(YLProductDetailToolbarCell yLProductDetailToolbarCell, int kind) {
        this.kind = kind;
        this.cell = yLProductDetailToolbarCell;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLProductDetailToolbarCell yLProductDetailToolbarCell = this.cell;
        switch (this.kind) {
            case 0:
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                Intrinsics.e(yLProductDetailToolbarCell, "$cell");
                Intrinsics.b(view);
                yLProductDetailToolbarCell.onClickItem(view);
                break;
            default:
                YLProductDetailFragment.Companion companion2 = YLProductDetailFragment.Companion;
                Intrinsics.e(yLProductDetailToolbarCell, "$cell");
                Intrinsics.b(view);
                yLProductDetailToolbarCell.onClickItem(view);
                break;
        }
    }
}
