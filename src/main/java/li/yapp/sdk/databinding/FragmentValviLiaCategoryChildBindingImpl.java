package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_ec_connect_category_child (one level of the category tree) that li.yapp.sdk.DataBinderMapperImpl builds for a root
 * tagged with that layout. The layout binds no variable.
 */
public class FragmentValviLiaCategoryChildBindingImpl extends ViewDataBinding {

  public FragmentValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
