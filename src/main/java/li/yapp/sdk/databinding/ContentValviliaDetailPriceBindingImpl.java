package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of content_valvilia_detail_price that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ContentValviliaDetailPriceBinding does.
 */
public class ContentValviliaDetailPriceBindingImpl extends ContentValviliaDetailPriceBinding {

  public ContentValviliaDetailPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
