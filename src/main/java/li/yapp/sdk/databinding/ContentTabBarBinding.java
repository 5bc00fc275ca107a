/*
 * Gives typed access to the root of the content_tab_bar layout, which must be a FrameLayout. Both
 * inflate overloads inflate the layout detached and add it to parent only when asked. They then
 * pass it to bind, which checks it and wraps it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of the content_tab_bar layout, included in fragment_root.
 */
public final class ContentTabBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ContentTabBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.content_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTabBarBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming rootView. A root that is not a
    // FrameLayout fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ContentTabBarBinding((FrameLayout) rootView);
  }
}
