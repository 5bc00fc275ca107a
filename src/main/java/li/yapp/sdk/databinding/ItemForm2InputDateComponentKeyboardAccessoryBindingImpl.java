package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_form2_input_date_component_keyboard_accessory (the bar over a form's date
 * input) that li.yapp.sdk.DataBinderMapperImpl builds for a root tagged with that layout.
 */
public class ItemForm2InputDateComponentKeyboardAccessoryBindingImpl extends NoVariableBinding {

  public ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
