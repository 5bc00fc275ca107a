/*
 * Binds the fragment_shop layout: a RelativeLayout root holding a ComposeView loading screen and a
 * FrameLayout map area. inflate creates the tree and passes its root to bind. bind returns a
 * binding with both children set, or throws with the name of the first ID whose lookup gave null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A ComposeView that hosts Compose content within this layout.
   */
  @NonNull
  public final ComposeView loadingScreen;

  /**
   * A FrameLayout here, while FragmentShopMapBinding casts the same map_content ID to
   * RelativeLayout, so each layout must keep the class its binding expects.
   */
  @NonNull
  public final FrameLayout mapContent;

  public FragmentShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView loadingScreen, @NonNull FrameLayout mapContent) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.mapContent = mapContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    // Runs only for a true flag, which then requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_screen is checked first; if it is absent, map_content is never looked up.
      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) u5_2.a(id, rootView);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.map_content;
      FrameLayout mapContent = (FrameLayout) u5_2.a(id, rootView);
      if (mapContent == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root is the final check; a different root class fails here
      // instead of with the missing-ID message.
      return new FragmentShopBinding((RelativeLayout) rootView, loadingScreen, mapContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
