/*
 * Binds one inflated item_form2_list row to its title, value and error message text views. Both
 * inflate paths end in bind, which checks that each child exists and throws, naming the missing
 * id's resource, rather than return a binding with null fields.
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
 * Holds the views of the item_form2_list layout: one row of the form2 list: title, entered value and error messages.
 */
public final class ItemForm2ListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView errorMessage;

  public ItemForm2ListBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView value, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated LinearLayout itself is returned while still
    // getting the parent's layout params. Attaching afterwards with addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_form2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2ListBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // id always holds the lookup just tried, so after break it names the missing view. Title is
    // checked first, so if both title and value are absent, title is the one reported.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (value == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (errorMessage == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemForm2ListBinding((LinearLayout) rootView, title, value, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
