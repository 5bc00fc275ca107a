/*
 * Binds the fragment_scrollmenu layout: a FrameLayout root holding a ComposeView loading screen
 * and a ViewPager2 pager. inflate creates the tree and passes the root to bind. bind checks the
 * two IDs in order and returns a binding with both set, or throws with the name of the first one
 * not found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentScrollmenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ComposeView, so what it shows comes from Compose content rather than from child views in
   * this layout.
   */
  @NonNull
  public final ComposeView loadingScreen;

  /**
   * An androidx ViewPager2 found under the ID pager, not view_pager as in the stamp card binding.
   */
  @NonNull
  public final ViewPager2 pager;

  public FragmentScrollmenuBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView loadingScreen, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scrollmenu, parent, false);
    // The root is added here only when asked; a true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollmenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_screen is looked up before pager, so when both are absent the message names
      // loading_screen.
      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) u5_2.a(id, rootView);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) u5_2.a(id, rootView);
      if (pager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; that cast is checked only after both children are found.
      return new FragmentScrollmenuBinding((FrameLayout) rootView, loadingScreen, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
