/*
 * Binds the activity_main layout to typed fields: a CoordinatorLayout root with three ComposeView
 * children (error screen, navigation bar, tab bar) and a FrameLayout for the tabs' content.
 * inflate builds the tree and hands it to bind, which looks up each child by id and fails on the
 * first absent one. bind alone can wrap a tree inflated elsewhere.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the activity_main layout: the navigation bar, the tabs' content container,
 * the error screen and the tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView errorScreen;

  @NonNull
  public final FrameLayout mainContentContainer;

  @NonNull
  public final ComposeView navigationBar;

  @NonNull
  public final ComposeView tabBar;

  public ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView errorScreen,
      @NonNull FrameLayout mainContentContainer, @NonNull ComposeView navigationBar,
      @NonNull ComposeView tabBar) {
    this.rootView = rootView;
    this.errorScreen = errorScreen;
    this.mainContentContainer = mainContentContainer;
    this.navigationBar = navigationBar;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it while the
    // explicit addView does the attaching, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so with both navigation_bar and
    // tab_bar missing only navigation_bar is reported.
    missingId: {
      id = R.id.error_screen;
      ComposeView errorScreen = (ComposeView) ViewBindings.findChildViewById(id, rootView);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      FrameLayout mainContentContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      ComposeView navigationBar = (ComposeView) ViewBindings.findChildViewById(id, rootView);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      ComposeView tabBar = (ComposeView) ViewBindings.findChildViewById(id, rootView);
      if (tabBar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException even when every child was
      // found.
      return new ActivityMainBinding((CoordinatorLayout) rootView, errorScreen, mainContentContainer,
          navigationBar, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
