/*
 * Binds the fragment_shop_list layout: a RelativeLayout root holding a RecyclerView list and a
 * search bar built from a CardView, its container, an icon, a YLAutoCompleteTextView text field
 * and a cancel TextView. inflate creates the tree and passes its root to bind. bind checks six IDs
 * in a fixed order and returns a binding with every field set, or throws with the name of the
 * first ID whose lookup gave null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentShopListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout may use any TextView subclass for the cancel control.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * A RecyclerView here, while FragmentProductDetailVerticalBinding casts the same list ID to
   * ListView, so each layout must keep the class its binding expects.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  /**
   * Typed as the SDK's own YLAutoCompleteTextView, so the layout must use that class for
   * search_bar_text or the cast in bind fails.
   */
  @NonNull
  public final YLAutoCompleteTextView searchBarText;

  /**
   * Stores the given references without checks; bind is the path that ensures none is null.
   */
  public FragmentShopListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull RecyclerView list, @NonNull CardView searchBar,
      @NonNull RelativeLayout searchBarContainer, @NonNull ImageView searchBarIcon,
      @NonNull YLAutoCompleteTextView searchBarText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.list = list;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so, for example, with search_bar and search_bar_text both
      // absent, the block is left at search_bar and that name is reported.
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) u5_2.a(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) u5_2.a(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = (CardView) u5_2.a(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      RelativeLayout searchBarContainer = (RelativeLayout) u5_2.a(id, rootView);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_icon;
      ImageView searchBarIcon = (ImageView) u5_2.a(id, rootView);
      if (searchBarIcon == null) {
        break missingId;
      }

      id = R.id.search_bar_text;
      // The cast to YLAutoCompleteTextView fails with ClassCastException if the layout holds a
      // plain AutoCompleteTextView under this ID.
      YLAutoCompleteTextView searchBarText = (YLAutoCompleteTextView) u5_2.a(id, rootView);
      if (searchBarText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // RelativeLayout fails here.
      return new FragmentShopListBinding((RelativeLayout) rootView, cancelButton, list, searchBar,
          searchBarContainer, searchBarIcon, searchBarText);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so a missing
    // cancel_button yields a message ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
