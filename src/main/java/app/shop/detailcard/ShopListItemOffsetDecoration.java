/*
 * Gives each RecyclerView item the same horizontal margin on both sides and leaves the top and
 * bottom offsets as the base decoration sets them.
 */
package app.shop.detailcard;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ShopListItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Offset in pixels applied to each side, so neighbouring items in a horizontal list end up
     * twice the margin apart; a margin of 8 gives a 16-pixel gap.
     */
    public final int margin;

    public ShopListItemOffsetDecoration(int margin) {
        this.margin = margin;
    }

    // Applies the same margin on the left and right of every item.
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = this.margin;
        outRect.right = this.margin;
    }
}
