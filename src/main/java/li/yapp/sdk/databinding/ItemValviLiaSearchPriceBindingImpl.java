package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_ec_connect_search_price that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ItemValviLiaSearchPriceBinding does.
 */
public class ItemValviLiaSearchPriceBindingImpl extends ItemValviLiaSearchPriceBinding {

  public ItemValviLiaSearchPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
