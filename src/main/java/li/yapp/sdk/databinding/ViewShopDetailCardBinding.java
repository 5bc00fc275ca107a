/*
 * Gives typed access to the views of an inflated view_shop_detail_card tree. inflate inflates
 * detached, optionally attaches, then delegates to bind. bind looks up each required child by ID
 * in a fixed order and builds the binding only when all are found. The first missing ID ends the
 * search and is reported by resource name in a NullPointerException. The root itself must be a
 * RelativeLayout, or the final cast fails.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import li.yapp.sdk.R;

/**
 * Binding for view_shop_detail_card, the shop detail card of the map's bottom sheet.
 */
public final class ViewShopDetailCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * This binding only finds the Compose host; nothing here sets its content.
   */
  @NonNull
  public final ComposeView routeButton;

  @NonNull
  public final TextView shopAddressAndDistance;

  @NonNull
  public final TextView shopDescription;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final CardView slideBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewShopDetailCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView card, @NonNull FrameLayout favoriteContainer, @NonNull ImageView favoriteImage, @NonNull ViewPager imagePager, @NonNull LinearLayout listContainer, @NonNull FrameLayout progressContainer, @NonNull ComposeView routeButton, @NonNull TextView shopAddressAndDistance, @NonNull TextView shopDescription, @NonNull TextView shopName, @NonNull CardView slideBar) {
    this.rootView = rootView;
    this.card = card;
    this.favoriteContainer = favoriteContainer;
    this.favoriteImage = favoriteImage;
    this.imagePager = imagePager;
    this.listContainer = listContainer;
    this.progressContainer = progressContainer;
    this.routeButton = routeButton;
    this.shopAddressAndDistance = shopAddressAndDistance;
    this.shopDescription = shopDescription;
    this.shopName = shopName;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card root rather than the parent, which is added
    // by hand below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_shop_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopDetailCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, keeping
    // the success path a straight run of lookups.
    missingId: {
      id = R.id.card;
      // The androidx lookup searches the root's children, and the generic result is cast to the
      // declared type on assignment, so a view of another type under this ID throws
      // ClassCastException.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.favorite_container;
      FrameLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if image_pager and shop_name are both absent,
      // the exception names image_pager.
      id = R.id.image_pager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.route_button;
      ComposeView routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.shop_address_and_distance;
      TextView shopAddressAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressAndDistance == null) {
        break missingId;
      }

      id = R.id.shop_description;
      TextView shopDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopDescription == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      CardView slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ViewShopDetailCardBinding((RelativeLayout) rootView, card, favoriteContainer, favoriteImage, imagePager, listContainer, progressContainer, routeButton, shopAddressAndDistance, shopDescription, shopName, slideBar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
