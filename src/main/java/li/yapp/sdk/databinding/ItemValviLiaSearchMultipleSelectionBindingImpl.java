package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_ec_connect_search_multiple_selection that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ItemValviLiaSearchMultipleSelectionBinding does.
 */
public class ItemValviLiaSearchMultipleSelectionBindingImpl extends ItemValviLiaSearchMultipleSelectionBinding {

  public ItemValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
