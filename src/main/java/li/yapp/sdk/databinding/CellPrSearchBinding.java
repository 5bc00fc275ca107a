/*
 * Holds typed references to the views of the cell_pr_search layout: a border view, an image and a
 * title under a ConstraintLayout root. The inflate overloads inflate the layout and hand its root
 * to bind, which finds each child by resource ID. bind either returns a binding with every field
 * set or throws, naming the first child it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

public final class CellPrSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout cellPrSearchContainer;

  @NonNull
  public final View border;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final TextView title;

  public CellPrSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ConstraintLayout cellPrSearchContainer,
      @NonNull SelectableRoundedImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.cellPrSearchContainer = cellPrSearchContainer;
    this.border = border;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; attaching to the parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.cell_pr_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrSearchBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(id, rootView);
      if (border == null) {
        break missingId;
      }

      // The root doubles as the container, so nothing is looked up here; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout cellPrSearchContainer = (ConstraintLayout) rootView;

      id = R.id.image;
      SelectableRoundedImageView image =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new CellPrSearchBinding((ConstraintLayout) rootView, border, cellPrSearchContainer,
          image, title);
    }
    // For example, if border and image are found but title is not, id is R.id.title and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
