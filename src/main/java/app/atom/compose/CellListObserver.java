/*
 * Observes the search cell list. Each non-null list is submitted to the activity's cell adapter.
 * The helper's c method then receives the result list view only if at least one cell has the
 * HISTORY type, and null otherwise. For example, a list of two plain result cells gives null,
 * while a single HISTORY cell anywhere in the list gives the result list.
 */
package app.atom.compose;

import androidx.recyclerview.widget.J_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class CellListObserver extends va.n_2 implements ua.k_2 {

    /**
     * Receives the result list view while history cells are present, and null otherwise.
     */
    public final J_2 helper;

    public final YLPrSearchActivity activity;

    public CellListObserver(J_2 helper, YLPrSearchActivity yLPrSearchActivity) {
        super(1);
        this.helper = helper;
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List<YLPrSearchCell> cells = (List) obj;
        YLPrSearchActivity yLPrSearchActivity = this.activity;
        // A null list (nothing loaded yet) is not submitted and changes nothing.
        if (cells != null) {
            yLPrSearchActivity.cellAdapter.submitList(cells);
        }
        if (cells == null) {
            return ha.m_2.a;
        }
        // The list is attached only while it contains history cells
        if (!(cells instanceof Collection) || !((Collection) cells).isEmpty()) {
            Iterator iterator = cells.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (((YLPrSearchCell) iterator.next()).getCellType() == YLPrSearchCell.CellType.HISTORY) {
                        ActivityPrSearchBinding activityPrSearchBinding = yLPrSearchActivity.binding;
                        if (activityPrSearchBinding == null) {
                            va.l_2.k("binding");
                            throw null;
                        }
                        this.helper.c(activityPrSearchBinding.resultList);
                        // The scan stops at the first HISTORY cell, so later cells are not
                        // checked.
                        break;
                    }
                } else {
                    this.helper.c(null);
                    break;
                }
            }
        } else {
            this.helper.c(null);
        }
        return ha.m_2.a;
    }
}
