/*
 * Wraps a size-variation cell that shows the variation's name and sends a tap to the bound item.
 * The binding is created through an inflate overload or bind. setItem or setVariable stores the
 * item and requests a rebind, and executeBindings writes the name and installs the click handler.
 * The two no-stock images are public and are not touched here.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

/**
 * Binding of cell_ec_connect_size_variation_item: item (a size) shows its name and is chosen by a tap.
 */
public class CellValviLiaSizeVariationItemBinding extends RebindingBinding {
    public final TextView typeText;
    public final ImageView noStockDefaultImage;
    public final ImageView noStockActiveImage;
    protected YLValviLiaVariationCell mItem;

    protected CellValviLiaSizeVariationItemBinding(View root) {
        super((Object) null, root, 1);
        this.typeText = root.findViewById(R.id.typeText);
        this.noStockDefaultImage = root.findViewById(R.id.noStockDefaultImage);
        this.noStockActiveImage = root.findViewById(R.id.noStockActiveImage);

        setRootTag(root);
        invalidateAll();
    }

    public static CellValviLiaSizeVariationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_ec_connect_size_variation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellValviLiaSizeVariationItemBinding(root);
    }

    public static CellValviLiaSizeVariationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaSizeVariationItemBinding bind(View root) {
        return new CellValviLiaSizeVariationItemBinding(root);
    }

    public void setItem(YLValviLiaVariationCell item) {
        this.mItem = item;
        requestRebind();
    }

    public YLValviLiaVariationCell getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is ignored; only a YLValviLiaVariationCell is accepted, and anything else returns
        // false.
        if (variable instanceof YLValviLiaVariationCell) {
            setItem((YLValviLiaVariationCell) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaVariationCell item = mItem;
        // With no item, the text and any earlier listener stay as they were.
        if (item == null) {
            return;
        }
        // The name is read through the item's variation, so getVariation must return a non-null
        // value.
        typeText.setText(item.getVariation().getName());
        // The lambda captures this item. A later setItem reaches taps only after the rebind
        // replaces the listener.
        getRoot().setOnClickListener(v -> item.onClick());
    }

}
