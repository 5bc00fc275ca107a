package li.yapp.sdk.databinding;

import android.view.View;


import com.google.android.flexbox.FlexboxLayout;

import li.yapp.sdk.R;

/**
 * Binding of item_ec_connect_search_sale: the container the row adds its toggle chips to (no
 * variables).
 */
public class ItemValviLiaSearchSaleBinding extends NoVariableBinding {
    public final FlexboxLayout saleContainer;

    protected ItemValviLiaSearchSaleBinding(View root) {
        super(null, root);
        this.saleContainer = root.findViewById(R.id.saleContainer);
        setRootTag(root);
    }

    public static ItemValviLiaSearchSaleBinding bind(View root) {
        return new ItemValviLiaSearchSaleBinding(root);
    }
}
