/*
 * Observer body for the list fragment, chosen by variant. Variant 0 records the total product
 * count from YLValviLiaListData. Any other variant submits a new item list to the RecyclerView's
 * ValviLiaListAdapter.
 */
package valvilia.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.SwitchRunnable;

import java.util.List;

import ha.m_2;

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

import ua.k_2;

import va.n_2;

public final class ValviLiaListLambda extends n_2 implements k_2 {
    public final int variant;
    public final YLValviLiaListFragment this$0;

    public ValviLiaListLambda(YLValviLiaListFragment yLValviLiaListFragment, int variant) {
        super(1);
        this.variant = variant;
        this.this$0 = yLValviLiaListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                YLValviLiaListData yLValviLiaListData = (YLValviLiaListData) obj;
                // Overwrites the stored count on every emission and leaves the list itself
                // untouched.
                this.this$0.totalProductCount = yLValviLiaListData.getTotalCount();
                return m_2.a;
            }
            default: {
                List list = (List) obj;
                YLValviLiaListFragment fragment = this.this$0;
                ValviLiaListAdapter valviLiaListAdapter;
                RecyclerView.Adapter adapter = fragment.getBinding().list.getAdapter();
                // If the RecyclerView has no adapter, or an adapter of another type, the list is
                // dropped and nothing is submitted.
                if (adapter instanceof ValviLiaListAdapter) {
                    valviLiaListAdapter = (ValviLiaListAdapter) adapter;
                } else {
                    valviLiaListAdapter = null;
                }
                if (valviLiaListAdapter != null) {
                    // A SwitchRunnable built from 21, the fragment and the same list is handed to
                    // submitList along with the list.
                    valviLiaListAdapter.submitList(list, new SwitchRunnable(21, fragment, list));
                }
                return m_2.a;
            }
        }
    }
}
