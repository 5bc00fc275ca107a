/*
 * Wraps a related-product cell with name, price and tax views and binds a ProductSummaryInfo item
 * to it. setItem or setVariable stores the item and requests a rebind. executeBindings then writes
 * only the item's name into the name view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo;

/**
 * Binding of cell_ec_connect_related_item: item (a related product) shows its name.
 */
public class CellValviLiaRelatedItemBinding extends RebindingBinding {
    public final TextView name;
    public final TextView price;
    public final TextView tax;
    protected ProductSummaryInfo mItem;

    protected CellValviLiaRelatedItemBinding(View root) {
        super((Object) null, root, 1);
        this.name = root.findViewById(R.id.name);
        this.price = root.findViewById(R.id.price);
        this.tax = root.findViewById(R.id.tax);

        setRootTag(root);
        invalidateAll();
    }

    public static CellValviLiaRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_ec_connect_related_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellValviLiaRelatedItemBinding(root);
    }

    public static CellValviLiaRelatedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaRelatedItemBinding bind(View root) {
        return new CellValviLiaRelatedItemBinding(root);
    }

    public void setItem(ProductSummaryInfo item) {
        // The name view changes on the next binding pass, not here.
        this.mItem = item;
        requestRebind();
    }

    public ProductSummaryInfo getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is ignored; a ProductSummaryInfo is taken by its type, and anything else,
        // including null, returns false.
        if (variable instanceof ProductSummaryInfo) {
            setItem((ProductSummaryInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item leaves the name as it was rather than clearing it.
        if (mItem != null) {
            name.setText(mItem.getName());
        }
    }

}
