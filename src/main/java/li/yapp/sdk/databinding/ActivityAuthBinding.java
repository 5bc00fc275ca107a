/*
 * Binds the activity_auth layout: a FrameLayout root holding a GLSurfaceView and a fragment
 * container. Both inflate overloads end in bind, which can also wrap a view tree inflated
 * elsewhere. Each child is looked up once and kept in a final field, so the binding stays tied to
 * that one tree.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.opengl.GLSurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the activity_auth layout.
 */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GLSurfaceView multimedia;

  @NonNull
  public final FrameLayout authFragmentContainer;

  public ActivityAuthBinding(@NonNull FrameLayout rootView,
      @NonNull GLSurfaceView multimedia,
      @NonNull FrameLayout authFragmentContainer) {
    this.rootView = rootView;
    this.multimedia = multimedia;
    this.authFragmentContainer = authFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the parent's layout params still
    // shape the root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves this block with id still holding the view it looked for, e.g. a
    // missing auth_fragment_container leaves id at R.id.auth_fragment_container.
    missingId: {
      id = R.id.multimedia;
      GLSurfaceView multimedia = (GLSurfaceView) ViewBindings.findChildViewById(id, rootView);
      if (multimedia == null) {
        break missingId;
      }

      id = R.id.auth_fragment_container;
      FrameLayout authFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (authFragmentContainer == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a root of another type throws
      // ClassCastException here.
      return new ActivityAuthBinding((FrameLayout) rootView, multimedia, authFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
