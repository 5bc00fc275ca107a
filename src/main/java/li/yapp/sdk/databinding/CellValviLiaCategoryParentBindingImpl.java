package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of cell_ec_connect_category_parent that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as CellValviLiaCategoryParentBinding does.
 */
public class CellValviLiaCategoryParentBindingImpl extends CellValviLiaCategoryParentBinding {

  public CellValviLiaCategoryParentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
