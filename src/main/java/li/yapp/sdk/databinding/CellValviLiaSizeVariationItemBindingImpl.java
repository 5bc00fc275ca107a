package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of cell_ec_connect_size_variation_item that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as CellValviLiaSizeVariationItemBinding does.
 */
public class CellValviLiaSizeVariationItemBindingImpl extends CellValviLiaSizeVariationItemBinding {

  public CellValviLiaSizeVariationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
