package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of cell_ec_connect_category_child that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as CellValviLiaCategoryChildBinding does.
 */
public class CellValviLiaCategoryChildBindingImpl extends CellValviLiaCategoryChildBinding {

  public CellValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
