/*
 * Holds the one image view of the home list cell. inflate creates the layout and hands the root to
 * bind, which finds the image by id and builds the holder.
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
 * Holds the views of the cell_home_list layout.
 */
public final class CellHomeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  public CellHomeListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. attachToParent adds it afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cell_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeListBinding bind(@NonNull View rootView) {
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.image_view, rootView);
    // A missing image view stops binding, with its resource name in the message. The root must
    // also be a FrameLayout for the cast below.
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view)));
    }
    return new CellHomeListBinding((FrameLayout) rootView, imageView);
  }
}
