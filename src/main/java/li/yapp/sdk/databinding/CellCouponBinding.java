/*
 * Holds the views of one coupon card and builds that holder from a layout. inflate creates the
 * card's views and passes the root to bind. bind looks up every required child by id and fails
 * with the resource name of the first id it cannot find. The fields are final and set once in the
 * constructor, so a binding always refers to the views it was created with.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for cell_coupon: one coupon card of the list.
 */
public final class CellCouponBinding implements ViewBinding {
  /**
   * Root of the card. bind casts the given view to FrameLayout, so passing another kind of view
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageTitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout expiration;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final View mask;

  @NonNull
  public final LinearLayout used;

  @NonNull
  public final TextView usedLabel;

  @NonNull
  public final TextView usedDate;

  public CellCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull FrameLayout imageTitleContainer, @NonNull TextView title, @NonNull LinearLayout expiration, @NonNull TextView expirationLabel, @NonNull TextView expirationDate, @NonNull ImageButton favorite, @NonNull View mask, @NonNull LinearLayout used, @NonNull TextView usedLabel, @NonNull TextView usedDate) {
    this.rootView = rootView;
    this.image = image;
    this.imageTitleContainer = imageTitleContainer;
    this.title = title;
    this.expiration = expiration;
    this.expirationLabel = expirationLabel;
    this.expirationDate = expirationDate;
    this.favorite = favorite;
    this.mask = mask;
    this.used = used;
    this.usedLabel = usedLabel;
    this.usedDate = usedDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Adding to the
    // parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCouponBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and reaches
    // the exception below.
    missingId: {
      id = R.id.image;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_title_container;
      FrameLayout imageTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.expiration;
      LinearLayout expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.expiration_label;
      TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.used;
      LinearLayout used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      id = R.id.used_label;
      TextView usedLabel = ViewBindings.findChildViewById(rootView, id);
      if (usedLabel == null) {
        break missingId;
      }

      id = R.id.used_date;
      TextView usedDate = ViewBindings.findChildViewById(rootView, id);
      if (usedDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new CellCouponBinding((FrameLayout) rootView, image, imageTitleContainer, title, expiration, expirationLabel, expirationDate, favorite, mask, used, usedLabel, usedDate);
    }
    // Example: if R.id.favorite is absent, id still holds it when the loop breaks, and the message
    // ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
