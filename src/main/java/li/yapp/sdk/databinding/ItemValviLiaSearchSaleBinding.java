package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import li.yapp.sdk.R;

/**
 * Binding of item_ec_connect_search_sale: the container the row adds its toggle chips to (no
 * variables).
 */
public class ItemValviLiaSearchSaleBinding extends ViewDataBinding {
    public final FlexboxLayout saleContainer;

    protected ItemValviLiaSearchSaleBinding(View root) {
        super((Object) null, root, 0);
        this.saleContainer = root.findViewById(R.id.saleContainer);
        setRootTag(root);
    }

    public static ItemValviLiaSearchSaleBinding bind(View root) {
        return new ItemValviLiaSearchSaleBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
