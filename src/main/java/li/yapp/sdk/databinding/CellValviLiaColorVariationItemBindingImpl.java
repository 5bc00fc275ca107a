package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of cell_ec_connect_color_variation_item that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as CellValviLiaColorVariationItemBinding does.
 */
public class CellValviLiaColorVariationItemBindingImpl extends CellValviLiaColorVariationItemBinding {

  public CellValviLiaColorVariationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
