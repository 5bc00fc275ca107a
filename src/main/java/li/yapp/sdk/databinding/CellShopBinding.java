/*
 * Binds the cell_shop layout: a RelativeLayout root holding a name, an info text, a distance text,
 * a favorite image, a divider and the containers around them. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds all ten children by resource ID in a fixed order
 * and stops at the first one missing, throwing with its resource name. A returned binding
 * therefore has every field set to a view from the same tree.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

public final class CellShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout distanceContainer;

  /**
   * Typed as a FrameLayout, not a plain View, so the view with this ID must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rightInfoContainer;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Stores the given views as they are; nothing here checks that they belong to one inflated tree,
   * which bind ensures by finding them all under the same root.
   */
  public CellShopBinding(@NonNull RelativeLayout rootView, @NonNull TextView distance,
      @NonNull FrameLayout distanceContainer, @NonNull FrameLayout divider,
      @NonNull ImageView favorite, @NonNull FrameLayout favoriteContainer, @NonNull TextView info,
      @NonNull LinearLayout infoContainer, @NonNull TextView name,
      @NonNull LinearLayout rightInfoContainer, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.divider = divider;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.info = info;
    this.infoContainer = infoContainer;
    this.name = name;
    this.rightInfoContainer = rightInfoContainer;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the cell's own root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.cell_shop, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the one-argument overload passes null with false and
      // never enters this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run from distance to tag_container, so a layout missing several IDs reports only
      // the earliest in this order; for example, if both distance_container and name are missing,
      // distance_container is reported.
      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_container;
      FrameLayout distanceContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // A view with this ID that is not a FrameLayout fails this cast with ClassCastException
      // instead of the missing-view exception.
      FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_container;
      FrameLayout favoriteContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_info_container;
      LinearLayout rightInfoContainer =
          (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (rightInfoContainer == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (tagContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; arguments follow the constructor's order, which differs
      // from field names only in that rootView comes first.
      return new CellShopBinding((RelativeLayout) rootView, distance, distanceContainer, divider,
          favorite, favoriteContainer, info, infoContainer, name, rightInfoContainer,
          tagContainer);
    }
    // id holds the ID of the failed lookup; for example, a missing favorite_container after
    // favorite was found gives R.id.favorite_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
