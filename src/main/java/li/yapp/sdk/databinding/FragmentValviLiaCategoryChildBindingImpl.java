package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_ec_connect_category_child (one level of the category tree) that
 * li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that layout.
 */
public class FragmentValviLiaCategoryChildBindingImpl extends NoVariableBinding {

  public FragmentValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
