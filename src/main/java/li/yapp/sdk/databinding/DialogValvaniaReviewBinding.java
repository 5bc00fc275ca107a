/*
 * Wraps the review dialog's FrameLayout root and the seven views under it, each fetched in the
 * private constructor. inflate is the only way to build an instance, so every binding comes from a
 * freshly inflated dialog_valvania_review layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the dialog_valvania_review layout: the rating part (stars, cancel, send), the thanks part
 * (close) and the progress shown while sending.
 */
public final class DialogValvaniaReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout rating;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final Button reviewCancelButton;
  @NonNull
  public final Button reviewSendButton;
  @NonNull
  public final LinearLayout thanks;
  @NonNull
  public final Button reviewCloseButton;
  @NonNull
  public final ProgressBar progress;

  private DialogValvaniaReviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Each view is fetched with findViewById on the root, which searches the root and all its
    // descendants.
    this.rating = rootView.findViewById(R.id.review_rating);
    this.ratingBar = rootView.findViewById(R.id.review_rating_bar);
    this.reviewCancelButton = rootView.findViewById(R.id.review_cancel_button);
    this.reviewSendButton = rootView.findViewById(R.id.review_send_button);
    this.thanks = rootView.findViewById(R.id.review_thanks);
    this.reviewCloseButton = rootView.findViewById(R.id.review_close_button);
    this.progress = rootView.findViewById(R.id.review_progress);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValvaniaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no single-argument inflate and no bind here. Callers pass a parent, or null with
    // attachToParent false.
    View root = inflater.inflate(R.layout.dialog_valvania_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root view to be a FrameLayout.
    return new DialogValvaniaReviewBinding((FrameLayout) root);
  }
}
