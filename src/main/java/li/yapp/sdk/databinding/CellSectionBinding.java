/*
 * Binds the cell_section layout: a LinearLayout root holding a margin view and a title. The layout
 * is inflated by an inflate overload and its root passed to bind. bind finds both children by
 * resource ID and throws, naming the first one missing.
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

public final class CellSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final TextView title;

  public CellSectionBinding(@NonNull LinearLayout rootView, @NonNull View cellMarginView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cellMarginView = cellMarginView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching to the parent
    // happens just below.
    View root = inflater.inflate(R.layout.cell_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_margin_view;
      // Taken as a plain View, so no cast can fail on this child.
      View cellMarginView = ViewBindings.findChildViewById(id, rootView);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CellSectionBinding((LinearLayout) rootView, cellMarginView, title);
    }
    // If the margin view is missing, id is R.id.cell_margin_view and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
