/*
 * Binds the cell_shop_detail_card layout: a LinearLayout root holding a bordered area, an image, a
 * spacer, a summary and a title. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each of the five children by resource ID in a fixed order and throws, naming
 * the first child it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

public final class CellShopDetailCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the border of the cell_pr cells, which is a plain View, this one must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public CellShopDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout border, @NonNull ImageView image, @NonNull Space space,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.image = image;
    this.space = space;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so bind gets the card's own
    // root.
    View root = inflater.inflate(R.layout.cell_shop_detail_card, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the one-argument overload passes null with false and
      // skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopDetailCardBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.border;
      RelativeLayout border = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (border == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.space;
      // A Space is required here; a view of another type with this ID throws ClassCastException.
      Space space = (Space) ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast after all five lookups
      // have passed.
      return new CellShopDetailCardBinding((LinearLayout) rootView, border, image, space, summary,
          title);
    }
    // For example, if border, image and space are found but summary is not, id is R.id.summary and
    // the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
