/*
 * Shows a product's price from a detail view model's item data. setViewModel or setVariable stores
 * the model and requests a rebind. executeBindings registers the model's item-data LiveData in
 * slot 0, reads the current ProductDetailInfo, and writes either the sale price or the regular
 * price into the price label.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Binding of content_valvilia_detail_price: viewModel gives the price (the sale price when on sale).
 */
public class ContentValviliaDetailPriceBinding extends RebindingBinding {
    public final TextView priceLabel;
    public final TextView taxLabel;
    protected YLValviLiaDetailViewModel mViewModel;

    protected ContentValviliaDetailPriceBinding(View root) {
        super((Object) null, root, 1);
        this.priceLabel = root.findViewById(R.id.priceLabel);
        this.taxLabel = root.findViewById(R.id.taxLabel);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.content_valvilia_detail_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailPriceBinding(root);
    }

    public static ContentValviliaDetailPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailPriceBinding bind(View root) {
        return new ContentValviliaDetailPriceBinding(root);
    }

    public void setViewModel(YLValviLiaDetailViewModel viewModel) {
        // The price label changes on the next binding pass, not here.
        this.mViewModel = viewModel;
        requestRebind();
    }

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is ignored; only a YLValviLiaDetailViewModel is accepted, and anything else
        // returns false.
        if (variable instanceof YLValviLiaDetailViewModel) {
            setViewModel((YLValviLiaDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaDetailViewModel viewModel = mViewModel;
        // This stays null when there is no view model or no data yet. In both cases the label
        // keeps its earlier text.
        ProductDetailInfo item = null;
        if (viewModel != null) {
            // Slot 0 is the only LiveData slot used here, which matches the 1 passed to the
            // constructor.
            updateLiveDataRegistration(0, viewModel.getItemData());
            item = viewModel.getItemData().getValue();
        }
        if (item != null) {
            // The sale price is shown only when the status is sale and a sale price exists. If the
            // item is on sale but getSalePrice is null, the regular price text is shown; if it is
            // not on sale, the regular price is shown even when a sale price is present.
            priceLabel.setText(item.getStatus().isSale() && item.getSalePrice() != null ? item.getSalePrice().getText() : item.getPrice().getText());
        }
    }

}
