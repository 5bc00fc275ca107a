package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_ec_connect_search_drill_down that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ItemValviLiaSearchDrillDownBinding does.
 */
public class ItemValviLiaSearchDrillDownBindingImpl extends ItemValviLiaSearchDrillDownBinding {

  public ItemValviLiaSearchDrillDownBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
