package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_ec_connect_item_detail that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as FragmentValviLiaItemDetailBinding does.
 */
public class FragmentValviLiaItemDetailBindingImpl extends FragmentValviLiaItemDetailBinding {

  public FragmentValviLiaItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
