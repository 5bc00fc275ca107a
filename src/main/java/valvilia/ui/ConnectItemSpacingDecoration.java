/*
 * Sets item offsets for a grid of spanCount columns: the first row is pushed below the count
 * header, and a 4dp gap is split between neighbouring cells.
 */
package valvilia.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

import va.Intrinsics;

public final class ConnectItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final YLValviLiaListFragment fragment;

    public ConnectItemSpacingDecoration(YLValviLiaListFragment yLValviLiaListFragment) {
        this.fragment = yLValviLiaListFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Positions below spanCount form the first row; they sit under the header's measured
        // height when it is visible, otherwise under a fixed dimension.
        if (childAdapterPosition < this.fragment.spanCount) {
            View countHeader = this.fragment.getBinding().countHeader;
            Intrinsics.checkNotNull(countHeader);
            rect.top = countHeader.getVisibility() == View.VISIBLE ? countHeader.getMeasuredHeight() : this.fragment.getResources().getDimensionPixelSize(R.dimen.ec_connect_list_top_offset);
        }
        int spanCount = this.fragment.spanCount;
        float gapDp = 4;
        float gap = gapDp * recyclerView.getContext().getResources().getDisplayMetrics().density;
        // spanCount must be at least 1 as it is the divisor. With 2 columns and an 8px gap, column
        // 1 gets left 0 and right 4, column 2 gets left 4 and right 0, so the cells are 8px apart
        // and the outer edges stay flush.
        int column = (childAdapterPosition % spanCount) + 1;
        rect.left = column <= 1 ? 0 : (int) ((gap * (column - 1)) / spanCount);
        rect.right = this.fragment.spanCount > column ? (int) ((gap * (spanCount - column)) / spanCount) : 0;
    }
}
