/*
 * Wraps a colour-variation cell, finds its image, frame and no-stock views, and sends a tap on the
 * root to the bound item. The binding is created through an inflate overload or bind. After that,
 * setItem or setVariable stores the item and requests a rebind, and executeBindings installs the
 * click handler. Only the click is bound here; the three public views are left for other code to
 * fill.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

/**
 * Binding of cell_ec_connect_color_variation_item: item (a colour) is chosen by a tap.
 */
public class CellValviLiaColorVariationItemBinding extends RebindingBinding {
    public final ImageView variationImage;
    public final View variationFrame;
    public final ImageView noStockImage;
    protected YLValviLiaVariationCell mItem;

    protected CellValviLiaColorVariationItemBinding(View root) {
        super((Object) null, root, 1);
        this.variationImage = root.findViewById(R.id.variationImage);
        this.variationFrame = root.findViewById(R.id.variationFrame);
        this.noStockImage = root.findViewById(R.id.noStockImage);

        setRootTag(root);
        invalidateAll();
    }

    public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand only when attachToParent is true. With
        // the one-argument overload, parent is null and the view is never attached.
        View root = inflater.inflate(R.layout.cell_ec_connect_color_variation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellValviLiaColorVariationItemBinding(root);
    }

    public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaColorVariationItemBinding bind(View root) {
        return new CellValviLiaColorVariationItemBinding(root);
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
        // The id is ignored; only a YLValviLiaVariationCell argument is accepted, and anything
        // else returns false.
        if (variable instanceof YLValviLiaVariationCell) {
            setItem((YLValviLiaVariationCell) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaVariationCell item = mItem;
        // With no item, no listener is installed, so any earlier listener stays on the root.
        if (item == null) {
            return;
        }
        // The lambda captures this item. A later setItem reaches taps only after the rebind
        // replaces the listener.
        getRoot().setOnClickListener(v -> item.onClick());
    }

}
