package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_ec_connect_search_top that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as FragmentValviLiaSearchTopBinding does.
 */
public class FragmentValviLiaSearchTopBindingImpl extends FragmentValviLiaSearchTopBinding {

  public FragmentValviLiaSearchTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
