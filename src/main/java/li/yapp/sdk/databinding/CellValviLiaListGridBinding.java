/*
 * Binds a product tile in a grid. The bound cell supplies the subtitle, title, price, tax text and
 * favourite state. A tap opens either a web page or the native detail screen. Seven margin values
 * sit beside the item; each setter stores its value and requests a rebind. executeBindings applies
 * all seven before it looks at the item, so the margins take effect even while no item is set, and
 * each stays 0 until its setter is called.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;

/**
 * Binding of cell_ec_connect_list_grid: the variable item (YLValviLiaCell) fills the texts and the favourite, a tap opens the product; the margins the adapter sets by column count.
 */
public class CellValviLiaListGridBinding extends RebindingBinding {
    public final ConstraintLayout rootContainer;
    public final ImageView itemImage;
    public final View skeletonImage;
    public final YLLottieSwitchView favorite;
    public final LinearLayout labels;
    public final TextView itemSubName;
    public final TextView itemName;
    public final LinearLayout priceContainer;
    public final TextView itemPrice;
    public final TextView taxLabel;
    public final TextView newIcon;
    public final TextView saleIcon;
    public final TextView itemStock;
    protected YLValviLiaCell mItem;

    protected CellValviLiaListGridBinding(View root) {
        super((Object) null, root, 1);
        this.rootContainer = root.findViewById(R.id.rootContainer);
        this.itemImage = root.findViewById(R.id.item_image);
        this.skeletonImage = root.findViewById(R.id.skeleton_image);
        this.favorite = root.findViewById(R.id.favorite);
        this.labels = root.findViewById(R.id.labels);
        this.itemSubName = root.findViewById(R.id.itemSubName);
        this.itemName = root.findViewById(R.id.itemName);
        this.priceContainer = root.findViewById(R.id.priceContainer);
        this.itemPrice = root.findViewById(R.id.itemPrice);
        this.taxLabel = root.findViewById(R.id.taxLabel);
        this.newIcon = root.findViewById(R.id.newIcon);
        this.saleIcon = root.findViewById(R.id.saleIcon);
        this.itemStock = root.findViewById(R.id.itemStock);

        setRootTag(root);
        invalidateAll();
    }

    public static CellValviLiaListGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_ec_connect_list_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellValviLiaListGridBinding(root);
    }

    public static CellValviLiaListGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaListGridBinding bind(View root) {
        return new CellValviLiaListGridBinding(root);
    }

    public void setItem(YLValviLiaCell item) {
        // Storing the item does not touch the views; the texts and the click handler change on the
        // next executeBindings.
        this.mItem = item;
        requestRebind();
    }

    public YLValviLiaCell getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is ignored. Only a YLValviLiaCell is taken here; the margins can only be set
        // through their own setters.
        if (variable instanceof YLValviLiaCell) {
            setItem((YLValviLiaCell) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaCell item = mItem;
        // mLabelsSideMargin is passed in the first and third positions, so both sides of the
        // labels row share one value.
        ViewBindingAdapterKt.setMargin(labels, mLabelsSideMargin, mImageLabelsMargin, mLabelsSideMargin, mLabelsBottomMargin);
        // This call and the next three each set one value and pass 0 in every other position, so
        // any earlier value there is overwritten with 0.
        ViewBindingAdapterKt.setMargin(itemName, 0, mSubTitleAndTitleMargin, 0, 0);
        ViewBindingAdapterKt.setMargin(priceContainer, 0, mTitleAndPriceMargin, 0, 0);
        ViewBindingAdapterKt.setMargin(taxLabel, mPriceItemsGap, 0, 0, 0);
        ViewBindingAdapterKt.setMargin(itemStock, 0, mPriceAndStockMargin, 0, 0);
        // The margins are applied before this check, so a tile with no item still gets its
        // spacing.
        if (item == null) {
            return;
        }
        itemSubName.setText(item.getSubTitle());
        itemName.setText(item.getTitle());
        itemPrice.setText(item.getPrice());
        taxLabel.setText(item.getTaxText());
        // The favourite state is taken from the item on every rebind, so the item's value wins
        // over what the switch showed before.
        favorite.changeSwitchStatus(item.isFavorite(), false);
        // A tap opens the product: the web page for a web-view product, else the detail screen.
        rootContainer.setOnClickListener(v -> {
            // The item tested here is the one captured at this binding pass. A later setItem
            // reaches taps only after a rebind installs a new listener.
            if (item.isDetailWebView()) {
                item.getCallback().openValviLiaLiteDetail(item.getWebUrl());
            } else {
                item.getCallback().openValviLiaDetail(item.getId());
            }
        });

    }
    /**
     * The seven margin values all start at 0 and are read only in executeBindings. Each setter
     * below requests a rebind so that a new value is applied.
     */
    protected int mImageLabelsMargin;
    protected int mLabelsSideMargin;
    protected int mSubTitleAndTitleMargin;
    protected int mTitleAndPriceMargin;
    protected int mPriceAndStockMargin;
    protected int mLabelsBottomMargin;
    protected int mPriceItemsGap;

    public int getImageLabelsMargin() {
        return mImageLabelsMargin;
    }

    public void setImageLabelsMargin(int value) {
        mImageLabelsMargin = value;
        requestRebind();
    }

    public int getLabelsSideMargin() {
        return mLabelsSideMargin;
    }

    public void setLabelsSideMargin(int value) {
        mLabelsSideMargin = value;
        requestRebind();
    }

    public int getSubTitleAndTitleMargin() {
        return mSubTitleAndTitleMargin;
    }

    public void setSubTitleAndTitleMargin(int value) {
        mSubTitleAndTitleMargin = value;
        requestRebind();
    }

    public int getTitleAndPriceMargin() {
        return mTitleAndPriceMargin;
    }

    public void setTitleAndPriceMargin(int value) {
        mTitleAndPriceMargin = value;
        requestRebind();
    }

    public int getPriceAndStockMargin() {
        return mPriceAndStockMargin;
    }

    public void setPriceAndStockMargin(int value) {
        mPriceAndStockMargin = value;
        requestRebind();
    }

    public int getLabelsBottomMargin() {
        return mLabelsBottomMargin;
    }

    public void setLabelsBottomMargin(int value) {
        mLabelsBottomMargin = value;
        requestRebind();
    }

    public int getPriceItemsGap() {
        return mPriceItemsGap;
    }

    public void setPriceItemsGap(int value) {
        mPriceItemsGap = value;
        requestRebind();
    }

}
