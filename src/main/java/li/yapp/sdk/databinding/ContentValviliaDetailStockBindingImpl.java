package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of content_valvilia_detail_stock that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ContentValviliaDetailStockBinding does.
 */
public class ContentValviliaDetailStockBindingImpl extends ContentValviliaDetailStockBinding {

  public ContentValviliaDetailStockBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
