/*
 * Holds typed references to the views of the cell_pr_history layout: a border view, an image, a
 * label and a title under a ConstraintLayout root. Callers either inflate the layout through an
 * inflate overload, which ends in bind, or pass an already inflated view to bind directly. bind
 * resolves each child by resource ID and throws as soon as one is not found, so a returned binding
 * has every field set.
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

public final class CellPrHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments; it is not
   * a separate child found by ID.
   */
  @NonNull
  public final ConstraintLayout cellPrHistoryContainer;

  @NonNull
  public final View border;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  public CellPrHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ConstraintLayout cellPrHistoryContainer,
      @NonNull SelectableRoundedImageView image, @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.cellPrHistoryContainer = cellPrHistoryContainer;
    this.border = border;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left to the next step so that bind receives the inflated layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cell_pr_history, parent, false);
    // Attaching needs a non-null parent; the one-argument overload passes null with false, so it
    // never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrHistoryBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(id, rootView);
      if (border == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot fail, but the cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout cellPrHistoryContainer = (ConstraintLayout) rootView;

      id = R.id.image;
      SelectableRoundedImageView image =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new CellPrHistoryBinding((ConstraintLayout) rootView, border, cellPrHistoryContainer,
          image, label, title);
    }
    // id still holds the ID of the lookup that failed; for example, if border is found but image
    // is not, the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
