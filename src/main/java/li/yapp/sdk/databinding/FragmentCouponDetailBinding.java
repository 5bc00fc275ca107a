/*
 * inflate inflates fragment_coupon_detail and passes its root to bind. bind resolves twenty-four
 * children with androidx ViewBindings.findChildViewById, in the order the constructor takes them.
 * If every lookup succeeds, the binding is built around the FrameLayout root. The first null
 * result stops the chain and becomes a NullPointerException naming that id. The class only holds
 * the views and sets no text, images or visibility itself.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for fragment_coupon_detail: the coupon, its expiration and use dates, the use card (countdown, barcode, confirmation, use button) and links.
 */
public final class FragmentCouponDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * couponContainer is the first lookup, so a layout lacking it fails before any other id is
   * tried.
   */
  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageTitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * The expiration date and the used date each come as a label view plus a value view, all plain
   * TextViews.
   */
  @NonNull
  public final TextView expirationDateLabel;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expirationRemain;

  @NonNull
  public final TextView expirationUsedLabel;

  @NonNull
  public final TextView expirationUsedDate;

  /**
   * useContainer is a CardView. The countdown, barcode, confirmation and use-button views are
   * looked up from the root, not from this card.
   */
  @NonNull
  public final CardView useContainer;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView restLabel;

  @NonNull
  public final TextView restTime;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final LinearLayout confirmationContainer;

  /**
   * useConfirmNotUse is the only android.widget.Button in this binding.
   */
  @NonNull
  public final Button useConfirmNotUse;

  /**
   * useButton is typed as a FrameLayout, so Button-only methods are not available on it.
   */
  @NonNull
  public final FrameLayout useButton;

  @NonNull
  public final TextView useButtonText;

  /**
   * useButtonText and useCouponButtonText are two distinct TextViews with separate ids.
   */
  @NonNull
  public final TextView useCouponButtonText;

  @NonNull
  public final LinearLayout webLinks;

  /**
   * favorite and close are ImageButtons, which do not extend Button.
   */
  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView errorMessage;

  /**
   * Takes the root, then the twenty-four children in the order bind looks them up. The parameter
   * list, the assignments and the final call in bind must stay in step, because many parameters
   * share a type and a swap would still compile.
   */
  public FragmentCouponDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout couponContainer, @NonNull ImageView image, @NonNull FrameLayout imageTitleContainer, @NonNull TextView title, @NonNull TextView description, @NonNull TextView expirationDateLabel, @NonNull TextView expirationDate, @NonNull TextView expirationRemain, @NonNull TextView expirationUsedLabel, @NonNull TextView expirationUsedDate, @NonNull CardView useContainer, @NonNull LinearLayout countdownContainer, @NonNull TextView restLabel, @NonNull TextView restTime, @NonNull ImageView barcode, @NonNull LinearLayout confirmationContainer, @NonNull Button useConfirmNotUse, @NonNull FrameLayout useButton, @NonNull TextView useButtonText, @NonNull TextView useCouponButtonText, @NonNull LinearLayout webLinks, @NonNull ImageButton favorite, @NonNull ImageButton close, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.image = image;
    this.imageTitleContainer = imageTitleContainer;
    this.title = title;
    this.description = description;
    this.expirationDateLabel = expirationDateLabel;
    this.expirationDate = expirationDate;
    this.expirationRemain = expirationRemain;
    this.expirationUsedLabel = expirationUsedLabel;
    this.expirationUsedDate = expirationUsedDate;
    this.useContainer = useContainer;
    this.countdownContainer = countdownContainer;
    this.restLabel = restLabel;
    this.restTime = restTime;
    this.barcode = barcode;
    this.confirmationContainer = confirmationContainer;
    this.useConfirmNotUse = useConfirmNotUse;
    this.useButton = useButton;
    this.useButtonText = useButtonText;
    this.useCouponButtonText = useCouponButtonText;
    this.webLinks = webLinks;
    this.favorite = favorite;
    this.close = close;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching happens only through the addView
    // below.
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
      // A null from any lookup breaks out with id kept at that lookup's id. For example, if
      // use_button is missing, the seventeen lookups before it succeed and the message names
      // use_button.
      id = R.id.coupon_container;
      // findChildViewById searches only the root's descendants. A match of another view class
      // throws ClassCastException on assignment instead of reaching the break.
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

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

      id = R.id.expiration_date_label;
      TextView expirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabel == null) {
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

      id = R.id.expiration_used_label;
      TextView expirationUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationUsedLabel == null) {
        break missingId;
      }

      id = R.id.expiration_used_date;
      TextView expirationUsedDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationUsedDate == null) {
        break missingId;
      }

      id = R.id.use_container;
      CardView useContainer = ViewBindings.findChildViewById(rootView, id);
      if (useContainer == null) {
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

      // barcode is only fetched here; nothing in this binding draws into it.
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      LinearLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.use_confirm_not_use;
      Button useConfirmNotUse = ViewBindings.findChildViewById(rootView, id);
      if (useConfirmNotUse == null) {
        break missingId;
      }

      id = R.id.use_button;
      FrameLayout useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.use_button_text;
      TextView useButtonText = ViewBindings.findChildViewById(rootView, id);
      if (useButtonText == null) {
        break missingId;
      }

      id = R.id.use_coupon_button_text;
      TextView useCouponButtonText = ViewBindings.findChildViewById(rootView, id);
      if (useCouponButtonText == null) {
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

      // close and favorite are checked near the end. A layout missing both is reported as missing
      // favorite, the earlier of the two.
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // error_message is the last lookup, so an error naming it means the other twenty-three
      // children were all present.
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Every lookup passed, but the cast still needs the inflated root to be a FrameLayout.
      return new FragmentCouponDetailBinding((FrameLayout) rootView, couponContainer, image, imageTitleContainer, title, description, expirationDateLabel, expirationDate, expirationRemain, expirationUsedLabel, expirationUsedDate, useContainer, countdownContainer, restLabel, restTime, barcode, confirmationContainer, useConfirmNotUse, useButton, useButtonText, useCouponButtonText, webLinks, favorite, close, errorMessage);
    }
    // getResourceName gives the package:id/name form, so the message is the fixed prefix followed
    // by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
