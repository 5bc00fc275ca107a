/*
 * Inflates or wraps the fragment_form2 layout and resolves its four child views into final fields,
 * so callers reach them without further lookups. Both inflate overloads end in bind, which checks
 * each child in a fixed order and returns a binding only when all of them are present. Otherwise
 * it throws, naming the first missing id. The fields never change after construction.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the fragment_form2 layout: the form2 layout: the child-screen container (its root) with the background and progress views.
 */
public final class FragmentForm2Binding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout only after all four children are found, so a root of
   * another type fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressBarBlur;

  public FragmentForm2Binding(@NonNull FrameLayout rootView, @NonNull View backgroundColor, @NonNull ImageView backgroundImage, @NonNull LottieAnimationView progressBar, @NonNull LottieAnimationView progressBarBlur) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.backgroundImage = backgroundImage;
    this.progressBar = progressBar;
    this.progressBarBlur = progressBarBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; the addView below does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForm2Binding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // id always holds the id being checked, so after a break it names the missing child. For
    // example, if background_image is absent, background_color passes and the message names
    // background_image.
    missingId: {
      id = R.id.background_color;
      View backgroundColor = ViewBindings.findChildViewById(id, rootView);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_blur;
      LottieAnimationView progressBarBlur = (LottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (progressBarBlur == null) {
        break missingId;
      }

      return new FragmentForm2Binding((FrameLayout) rootView, backgroundColor, backgroundImage, progressBar, progressBarBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
