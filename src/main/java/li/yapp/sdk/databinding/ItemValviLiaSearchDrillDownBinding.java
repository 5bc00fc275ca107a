/*
 * Shows one drill-down row of the search form from a SearchDrillDownItem. executeBindings copies
 * its info's title and value into the two text views and enables or disables the whole row. The
 * click listener, set once in the constructor, forwards taps to the current item.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem;

/**
 * Binding of item_ec_connect_search_drill_down: item shows the row's title and chosen value; a tap
 * on an enabled row calls its onDrillDownItemClick.
 */
public class ItemValviLiaSearchDrillDownBinding extends RebindingBinding {
    public final TextView title;
    public final TextView value;
    protected SearchDrillDownItem mItem;

    protected ItemValviLiaSearchDrillDownBinding(View root) {
        super((Object) null, root, 0);
        this.title = root.findViewById(R.id.title);
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
        // The listener reads mItem at tap time, so it follows whichever item is bound now without
        // being reset.
        root.setOnClickListener(v -> {
            if (mItem != null) {
                mItem.onDrillDownItemClick();
            }
        });
        invalidateAll();
    }

    public static ItemValviLiaSearchDrillDownBinding bind(View root) {
        return new ItemValviLiaSearchDrillDownBinding(root);
    }

    public void setItem(SearchDrillDownItem item) {
        this.mItem = item;
        requestRebind();
    }

    public SearchDrillDownItem getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof SearchDrillDownItem) {
            setItem((SearchDrillDownItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mItem != null) {
            title.setText(mItem.getDrillDownInfo().getTitle());
            value.setText(mItem.getDrillDownInfo().getValue());
            // A disabled root does not run its click listener, so onDrillDownItemClick does not
            // fire on rows whose info is not enabled.
            getRoot().setEnabled(mItem.getDrillDownInfo().isEnabled());
        }
    }
}
