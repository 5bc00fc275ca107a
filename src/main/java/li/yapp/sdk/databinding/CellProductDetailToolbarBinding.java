/*
 * Binds the cell_product_detail_toolbar layout: a RelativeLayout root holding an icon button and a
 * text label. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the icon and then the label by resource ID, returning a binding only when both are found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

public final class CellProductDetailToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton toolbarIcon;

  @NonNull
  public final TextView toolbarLabel;

  public CellProductDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton toolbarIcon, @NonNull TextView toolbarLabel) {
    this.rootView = rootView;
    this.toolbarIcon = toolbarIcon;
    this.toolbarLabel = toolbarLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; it
    // would return the parent if it attached here.
    View root = inflater.inflate(R.layout.cell_product_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductDetailToolbarBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The icon is looked up first, so if both children are missing the message names
      // toolbar_icon.
      id = R.id.toolbar_icon;
      ImageButton toolbarIcon = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_label;
      TextView toolbarLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (toolbarLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after
      // both lookups have passed.
      return new CellProductDetailToolbarBinding((RelativeLayout) rootView, toolbarIcon,
          toolbarLabel);
    }
    // id is the ID of whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
