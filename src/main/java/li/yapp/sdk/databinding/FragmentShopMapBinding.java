/*
 * Binds the fragment_shop_map layout: a CoordinatorLayout root holding two ComposeViews, a detail
 * card, an empty-message card with its text, a map area, its content container, a navigation bar
 * container and a ViewPager shop list. inflate creates the tree and passes its root to bind. bind
 * checks nine IDs in a fixed order and returns a binding with every field set, or throws with the
 * name of the first ID whose lookup gave null. Fields are final and share the views of the tree.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentShopMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * One of two ComposeViews in this layout; the other is loadingScreen.
   */
  @NonNull
  public final ComposeView actionButtonsComposable;

  @NonNull
  public final FrameLayout detailCard;

  /**
   * This ID and emptyMessageTextView are camelCase, unlike the snake_case IDs around them, so
   * their R.id names must be written exactly as shown.
   */
  @NonNull
  public final CardView emptyMessageCardView;

  @NonNull
  public final TextView emptyMessageTextView;

  /**
   * Resolved under the same loading_screen ID that FragmentShopBinding and
   * FragmentScrollmenuBinding use, and cast to ComposeView in all three.
   */
  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final FrameLayout map;

  /**
   * Cast to RelativeLayout here, while FragmentShopBinding casts map_content to FrameLayout; the
   * two layouts must each keep the class their binding expects.
   */
  @NonNull
  public final RelativeLayout mapContent;

  @NonNull
  public final FrameLayout navigationBarContainer;

  /**
   * The older androidx ViewPager, not ViewPager2, so adapters and listeners set on it must be of
   * that API.
   */
  @NonNull
  public final ViewPager shopList;

  /**
   * Stores the nine child views and the root without checks; only bind guarantees that none is
   * null.
   */
  public FragmentShopMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView actionButtonsComposable, @NonNull FrameLayout detailCard,
      @NonNull CardView emptyMessageCardView, @NonNull TextView emptyMessageTextView,
      @NonNull ComposeView loadingScreen, @NonNull FrameLayout map,
      @NonNull RelativeLayout mapContent, @NonNull FrameLayout navigationBarContainer,
      @NonNull ViewPager shopList) {
    this.rootView = rootView;
    this.actionButtonsComposable = actionButtonsComposable;
    this.detailCard = detailCard;
    this.emptyMessageCardView = emptyMessageCardView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.loadingScreen = loadingScreen;
    this.map = map;
    this.mapContent = mapContent;
    this.navigationBarContainer = navigationBarContainer;
    this.shopList = shopList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
    // A true attachToParent needs a non-null parent; otherwise the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so, for example, with detail_card and map both absent, the
      // block is left at detail_card and that name is reported.
      id = R.id.action_buttons_composable;
      ComposeView actionButtonsComposable = (ComposeView) u5_2.a(id, rootView);
      if (actionButtonsComposable == null) {
        break missingId;
      }

      id = R.id.detail_card;
      FrameLayout detailCard = (FrameLayout) u5_2.a(id, rootView);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.emptyMessageCardView;
      CardView emptyMessageCardView = (CardView) u5_2.a(id, rootView);
      if (emptyMessageCardView == null) {
        break missingId;
      }

      id = R.id.emptyMessageTextView;
      TextView emptyMessageTextView = (TextView) u5_2.a(id, rootView);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) u5_2.a(id, rootView);
      if (loadingScreen == null) {
        break missingId;
      }

      // map is a FrameLayout distinct from mapContent, and each has its own ID and field.
      id = R.id.map;
      FrameLayout map = (FrameLayout) u5_2.a(id, rootView);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_content;
      RelativeLayout mapContent = (RelativeLayout) u5_2.a(id, rootView);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.navigation_bar_container;
      FrameLayout navigationBarContainer = (FrameLayout) u5_2.a(id, rootView);
      if (navigationBarContainer == null) {
        break missingId;
      }

      id = R.id.shop_list;
      ViewPager shopList = (ViewPager) u5_2.a(id, rootView);
      if (shopList == null) {
        break missingId;
      }

      // The CoordinatorLayout cast of the root runs only after all nine children are found; any
      // other root class fails here.
      return new FragmentShopMapBinding((CoordinatorLayout) rootView, actionButtonsComposable,
          detailCard, emptyMessageCardView, emptyMessageTextView, loadingScreen, map, mapContent,
          navigationBarContainer, shopList);
    }
    // getResourceName gives the full package:type/entry name, so a missing shop_list yields a
    // message ending in id/shop_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
