/*
 * Binds the empty-state view of the shop selector bottom sheet to its message text and button.
 * inflate inflates item_form2_shop_selector_component_bottom_sheet_empty and passes the root to
 * bind. bind returns a binding only when both children are found, and otherwise throws
 * NullPointerException naming the missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the item_form2_shop_selector_component_bottom_sheet_empty layout: the empty state of the shop bottom sheet: a message and a button.
 */
public final class ItemForm2ShopSelectorComponentBottomSheetEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button button;

  public ItemForm2ShopSelectorComponentBottomSheetEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull Button button) {
    this.rootView = rootView;
    this.message = message;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its root, not the parent, is returned. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // message is looked up before button, so when both are missing the error names message. When
    // break jumps past the return, id is left at the failing lookup.
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.button;
      // The cast assumes the view under R.id.button is a Button; any other type throws
      // ClassCastException.
      Button button = (Button) ViewBindings.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      return new ItemForm2ShopSelectorComponentBottomSheetEmptyBinding((LinearLayout) rootView, message, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
