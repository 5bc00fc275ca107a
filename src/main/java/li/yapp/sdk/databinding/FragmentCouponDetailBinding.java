package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for fragment_coupon_detail: the coupon, its countdown, barcode, use confirmation and links.
 */
public final class FragmentCouponDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageTitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expirationRemain;

  @NonNull
  public final TextView expirationUsedDate;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView restLabel;

  @NonNull
  public final TextView restTime;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final Button useButton;

  @NonNull
  public final LinearLayout webLinks;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout useConfirm;

  @NonNull
  public final Button useConfirmUse;

  @NonNull
  public final Button useConfirmNotUse;

  @NonNull
  public final TextView errorMessage;

  public FragmentCouponDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull FrameLayout imageTitleContainer, @NonNull TextView title, @NonNull TextView description, @NonNull TextView expirationDate, @NonNull TextView expirationRemain, @NonNull TextView expirationUsedDate, @NonNull LinearLayout countdownContainer, @NonNull TextView restLabel, @NonNull TextView restTime, @NonNull ImageView barcode, @NonNull Button useButton, @NonNull LinearLayout webLinks, @NonNull ImageButton favorite, @NonNull ImageButton close, @NonNull LinearLayout useConfirm, @NonNull Button useConfirmUse, @NonNull Button useConfirmNotUse, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.image = image;
    this.imageTitleContainer = imageTitleContainer;
    this.title = title;
    this.description = description;
    this.expirationDate = expirationDate;
    this.expirationRemain = expirationRemain;
    this.expirationUsedDate = expirationUsedDate;
    this.countdownContainer = countdownContainer;
    this.restLabel = restLabel;
    this.restTime = restTime;
    this.barcode = barcode;
    this.useButton = useButton;
    this.webLinks = webLinks;
    this.favorite = favorite;
    this.close = close;
    this.useConfirm = useConfirm;
    this.useConfirmUse = useConfirmUse;
    this.useConfirmNotUse = useConfirmNotUse;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_title_container;
      FrameLayout imageTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expiration_remain;
      TextView expirationRemain = ViewBindings.findChildViewById(rootView, id);
      if (expirationRemain == null) {
        break missingId;
      }

      id = R.id.expiration_used_date;
      TextView expirationUsedDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationUsedDate == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.rest_label;
      TextView restLabel = ViewBindings.findChildViewById(rootView, id);
      if (restLabel == null) {
        break missingId;
      }

      id = R.id.rest_time;
      TextView restTime = ViewBindings.findChildViewById(rootView, id);
      if (restTime == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.use_button;
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.web_links;
      LinearLayout webLinks = ViewBindings.findChildViewById(rootView, id);
      if (webLinks == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.use_confirm;
      LinearLayout useConfirm = ViewBindings.findChildViewById(rootView, id);
      if (useConfirm == null) {
        break missingId;
      }

      id = R.id.use_confirm_use;
      Button useConfirmUse = ViewBindings.findChildViewById(rootView, id);
      if (useConfirmUse == null) {
        break missingId;
      }

      id = R.id.use_confirm_not_use;
      Button useConfirmNotUse = ViewBindings.findChildViewById(rootView, id);
      if (useConfirmNotUse == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      return new FragmentCouponDetailBinding((FrameLayout) rootView, image, imageTitleContainer, title, description, expirationDate, expirationRemain, expirationUsedDate, countdownContainer, restLabel, restTime, barcode, useButton, webLinks, favorite, close, useConfirm, useConfirmUse, useConfirmNotUse, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
