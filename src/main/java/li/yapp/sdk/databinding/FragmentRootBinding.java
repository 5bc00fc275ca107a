/*
 * Binds the fragment_root layout, whose CoordinatorLayout root holds a FrameLayout content area
 * and an included tab bar. bind resolves the FrameLayout, then resolves the tab bar's root and
 * delegates it to ContentTabBarBinding.bind, keeping the resulting binding as a field. The root is
 * stored twice, as rootView and as rootCoordinatorLayout, both the same object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  /**
   * A nested binding rather than a view; the tab bar's children are reached through its fields.
   */
  @NonNull
  public final ContentTabBarBinding contentTabBar;

  /**
   * Refers to the same object as rootView, because bind passes the same cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  public FragmentRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull ContentTabBarBinding contentTabBar,
      @NonNull CoordinatorLayout rootCoordinatorLayout) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.contentTabBar = contentTabBar;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = (FrameLayout) u5_2.a(id, rootView);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.content_tab_bar;
      // Kept as a plain View with no cast, since it is handed on whole to
      // ContentTabBarBinding.bind.
      View contentTabBar = u5_2.a(id, rootView);
      if (contentTabBar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw for a view missing inside the tab bar;
      // that error comes from there and does not pass through the missingId path below.
      ContentTabBarBinding binding_contentTabBar = ContentTabBarBinding.bind(contentTabBar);

      // The root view itself is the coordinator layout.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentRootBinding((CoordinatorLayout) rootView, contentFragment,
          binding_contentTabBar, rootCoordinatorLayout);
    }
    // Only content_fragment or content_tab_bar can be named here, since they are the only lookups
    // that break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
