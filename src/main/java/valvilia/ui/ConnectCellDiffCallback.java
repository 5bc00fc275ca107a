/*
 * Lets DiffUtil match list cells by id and then compare their full contents with equals, so a cell
 * with the same id but changed data is rebound rather than recreated.
 */
package valvilia.ui;

import androidx.recyclerview.widget.DiffUtil;

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;

import va.Intrinsics;

public final class ConnectCellDiffCallback extends DiffUtil.ItemCallback<YLValviLiaCell> {
    @Override
    public boolean areItemsTheSame(YLValviLiaCell yLValviLiaCell, YLValviLiaCell yLValviLiaCell2) {
        return Intrinsics.areEqual(yLValviLiaCell.getId(), yLValviLiaCell2.getId());
    }

    @Override
    public boolean areContentsTheSame(YLValviLiaCell yLValviLiaCell, YLValviLiaCell yLValviLiaCell2) {
        return yLValviLiaCell.equals(yLValviLiaCell2);
    }
}
