package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_ec_connect_search_sort that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ItemValviLiaSearchSortBinding does.
 */
public class ItemValviLiaSearchSortBindingImpl extends ItemValviLiaSearchSortBinding {

  public ItemValviLiaSearchSortBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
