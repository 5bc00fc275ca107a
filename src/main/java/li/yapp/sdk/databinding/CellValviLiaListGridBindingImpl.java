package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of cell_ec_connect_list_grid that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as CellValviLiaListGridBinding does.
 */
public class CellValviLiaListGridBindingImpl extends CellValviLiaListGridBinding {

  public CellValviLiaListGridBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
