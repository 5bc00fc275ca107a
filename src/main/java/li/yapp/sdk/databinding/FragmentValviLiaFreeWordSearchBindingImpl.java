package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_ec_connect_free_word_search that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as FragmentValviLiaFreeWordSearchBinding does.
 */
public class FragmentValviLiaFreeWordSearchBindingImpl extends FragmentValviLiaFreeWordSearchBinding {

  public FragmentValviLiaFreeWordSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
