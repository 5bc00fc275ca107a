/*
 * Binds card_shop_list, a RelativeLayout whose children form a shop card: a CardView, a favourite
 * toggle (YLLottieSwitchView) and text views for name, address, description and distance. The only
 * inflate takes a parent and passes the tree to bind, which uses androidx's ViewBindings helper to
 * find each child and names the first missing one in a NullPointerException.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

/**
 * Binding for card_shop_list, the shop card of the map's pager; the root is the background.
 */
public final class CardShopListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final CardView card;

  @NonNull
  public final YLLottieSwitchView favoriteImage;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopDescription;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final TextView shopName;

  private CardShopListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout background, @NonNull CardView card, @NonNull YLLottieSwitchView favoriteImage, @NonNull TextView shopAddress, @NonNull TextView shopDescription, @NonNull TextView shopDistance, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.background = background;
    this.card = card;
    this.favoriteImage = favoriteImage;
    this.shopAddress = shopAddress;
    this.shopDescription = shopDescription;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent; pass null and false to inflate detached, while true
   * needs a non-null parent.
   */
  @NonNull
  public static CardShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // androidx ViewBindings.findChildViewById searches only below rootView, never the root
      // itself, and returns null when rootView is not a ViewGroup, so such a root fails here at
      // card.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      YLLottieSwitchView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_description;
      TextView shopDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopDescription == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Both root arguments are the same cast view, so a root that is not a RelativeLayout throws
      // ClassCastException only after every child has been found.
      return new CardShopListBinding((RelativeLayout) rootView, (RelativeLayout) rootView, card, favoriteImage, shopAddress, shopDescription, shopDistance, shopName);
    }
    // id names the lookup that failed, e.g. li.yapp.sdk:id/shop_distance when the card has no
    // distance text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
