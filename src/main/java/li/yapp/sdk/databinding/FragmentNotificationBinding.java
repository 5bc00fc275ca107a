/*
 * Inflates or wraps fragment_notification and resolves its six children into final fields: the
 * list, the empty message, the error screen parts and the loading indicator. It uses
 * androidx.viewbinding.ViewBindings, whose generic findChildViewById returns the view already
 * typed, so no casts appear. That lookup searches the root's descendants, not the root itself, and
 * yields null when the root is not a ViewGroup. Only the three-argument inflate exists, and it
 * always ends in bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for fragment_notification: the history list, its empty message, the error screen with
 * its retry button and the loading indicator.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, after all six children are found, so the root must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout errorScreen;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar loadingScreen;

  public FragmentNotificationBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyMessage, @NonNull LinearLayout errorScreen, @NonNull TextView errorMessage, @NonNull Button retryButton, @NonNull ProgressBar loadingScreen) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyMessage = emptyMessage;
    this.errorScreen = errorScreen;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being checked, so a break leaves it naming the first missing one. For
    // example, a layout without error_screen reports error_screen and never looks up
    // error_message, retry_button or loading_screen.
    missingId: {
      id = R.id.recycler_view;
      // The generic lookup takes RecyclerView from the assignment, so a view of another type under
      // this id fails with ClassCastException here rather than with a missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }
      id = R.id.error_screen;
      LinearLayout errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.loading_screen;
      ProgressBar loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      return new FragmentNotificationBinding((FrameLayout) rootView, recyclerView, emptyMessage, errorScreen, errorMessage, retryButton, loadingScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
