/*
 * Binds an inflated item_form2_selector_component view to its title, selected items and error
 * message text views. inflate creates the view and hands it to bind. bind confirms each child is
 * present and throws, naming the absent id, instead of producing a binding with null fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the item_form2_selector_component layout: a select field: title, chosen items and error messages.
 */
public final class ItemForm2SelectorComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView selectedItems;

  @NonNull
  public final TextView errorMessage;

  public ItemForm2SelectorComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView selectedItems, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.title = title;
    this.selectedItems = selectedItems;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while still taking the
    // parent's layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_form2_selector_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2SelectorComponentBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // Leaving the block by break skips the return, with id set to the lookup that failed. For
    // example, if selected_items is missing, title has already passed and the message names
    // selected_items.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.selected_items;
      TextView selectedItems = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (selectedItems == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (errorMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemForm2SelectorComponentBinding((LinearLayout) rootView, title, selectedItems, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
