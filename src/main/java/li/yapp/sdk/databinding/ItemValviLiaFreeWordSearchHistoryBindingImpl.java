package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_ec_connect_free_word_search_history that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that
 * layout; it binds as ItemValviLiaFreeWordSearchHistoryBinding does.
 */
public class ItemValviLiaFreeWordSearchHistoryBindingImpl extends ItemValviLiaFreeWordSearchHistoryBinding {

  public ItemValviLiaFreeWordSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
