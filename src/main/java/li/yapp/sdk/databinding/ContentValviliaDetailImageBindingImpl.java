package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of content_valvilia_detail_image that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ContentValviliaDetailImageBinding does.
 */
public class ContentValviliaDetailImageBindingImpl extends ContentValviliaDetailImageBinding {

  public ContentValviliaDetailImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
