/*
 * Gives typed access to the fragment_product_detail_vertical layout: a RelativeLayout root holding
 * a ListView and a ComposeView. inflate creates the tree and passes its root to bind. bind returns
 * a complete binding or throws with the name of the first ID whose lookup gave null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentProductDetailVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * A ComposeView, which hosts Compose UI content inside this view hierarchy.
   */
  @NonNull
  public final ComposeView loadingScreen;

  public FragmentProductDetailVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView list, @NonNull ComposeView loadingScreen) {
    this.rootView = rootView;
    this.list = list;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail_vertical, parent, false);
    // When true, parent must be non-null, since addView is called on it directly; when false, the
    // root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is checked before loading_screen, so when both are absent the exception names list.
      id = R.id.list;
      ListView list = (ListView) u5_2.a(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) u5_2.a(id, rootView);
      if (loadingScreen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class fails this cast after both
      // children were found.
      return new FragmentProductDetailVerticalBinding((RelativeLayout) rootView, list,
          loadingScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
