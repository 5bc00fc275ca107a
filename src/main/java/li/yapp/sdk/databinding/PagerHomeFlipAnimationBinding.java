/*
 * Wraps an inflated pager_home_flip_animation view tree so callers reach its image view through a
 * field instead of an ID lookup. inflate inflates detached, attaches only on request, then passes
 * the root to bind. bind finds the image view and casts the root to FrameLayout. It fails with a
 * NullPointerException naming the missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the pager_home_flip_animation layout.
 */
public final class PagerHomeFlipAnimationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  public PagerHomeFlipAnimationBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_home_flip_animation, parent, false);
    // Inflating with attach false and adding by hand makes inflate return the new root rather than
    // the parent; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHomeFlipAnimationBinding bind(@NonNull View rootView) {
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.image_view, rootView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view)));
    }
    return new PagerHomeFlipAnimationBinding((FrameLayout) rootView, imageView);
  }
}
