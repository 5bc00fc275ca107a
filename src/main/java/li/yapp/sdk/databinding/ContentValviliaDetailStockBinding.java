/*
 * Wraps the stock row's root and its stockLabel, found by id in the constructor, which then tags
 * and invalidates the root. setViewModel stores a YLValviLiaDetailViewModel and requests a rebind.
 * executeBindings then reads the item from that view model's getItemData() and sets only
 * stockLabel's visibility.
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
 * Binding of content_valvilia_detail_stock: viewModel gives the stock; the no-stock note shows at stock 0.
 */
public class ContentValviliaDetailStockBinding extends RebindingBinding {
    /**
     * This class only changes the visibility of this label, never its text.
     */
    public final TextView stockLabel;
    /**
     * Null until setViewModel is called. While it is null, executeBindings hides stockLabel.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    protected ContentValviliaDetailStockBinding(View root) {
        super((Object) null, root, 1);
        // The root is tagged and invalidated only after stockLabel is assigned, so the view is in
        // place for any later bind pass.
        this.stockLabel = root.findViewById(R.id.stockLabel);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailStockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_valvilia_detail_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailStockBinding(root);
    }

    public static ContentValviliaDetailStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailStockBinding bind(View root) {
        return new ContentValviliaDetailStockBinding(root);
    }

    public void setViewModel(YLValviLiaDetailViewModel viewModel) {
        // Stored before the rebind request so that the next executeBindings reads this view model.
        this.mViewModel = viewModel;
        requestRebind();
    }

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any YLValviLiaDetailViewModel is accepted whatever variableId is. Other values return
        // false and leave mViewModel unchanged.
        if (variable instanceof YLValviLiaDetailViewModel) {
            setViewModel((YLValviLiaDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaDetailViewModel viewModel = mViewModel;
        ProductDetailInfo item = null;
        if (viewModel != null) {
            // getItemData() is registered in slot 0 before its value is read, on every pass, so
            // the registration tracks whichever view model is current.
            updateLiveDataRegistration(0, viewModel.getItemData());
            item = viewModel.getItemData().getValue();
        }
        // Visible only when an item is loaded and its quantity is zero or less: quantity 0 or -1
        // shows the label, while 3 hides it. A null view model or a null item value also hides it.
        stockLabel.setVisibility(item != null && item.getStock().getQuantity() <= 0 ? View.VISIBLE : View.GONE);
    }

}
