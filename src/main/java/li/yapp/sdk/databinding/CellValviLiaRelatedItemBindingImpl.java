package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of cell_ec_connect_related_item that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as CellValviLiaRelatedItemBinding does.
 */
public class CellValviLiaRelatedItemBindingImpl extends CellValviLiaRelatedItemBinding {

  public CellValviLiaRelatedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
