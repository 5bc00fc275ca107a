package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_ec_connect_search_sale that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ItemValviLiaSearchSaleBinding does.
 */
public class ItemValviLiaSearchSaleBindingImpl extends ItemValviLiaSearchSaleBinding {

  public ItemValviLiaSearchSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
