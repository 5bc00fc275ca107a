/*
 * Binds the cell_shop_bio layout: a FrameLayout root whose content sits in a YLBorderLayout, with
 * image parts, text parts and the layouts around them. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds all eleven children by resource ID, from borderLayout to
 * title, and throws at the first one missing, naming it. A returned binding therefore holds every
 * view, each from the same inflated tree.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

public final class CellShopBioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as YLBorderLayout, a view class from this app's telretor feature, so the view with this
   * ID must be that class.
   */
  @NonNull
  public final YLBorderLayout borderLayout;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout imageButtonContainer;

  @NonNull
  public final FrameLayout imageComponent;

  @NonNull
  public final ImageView imageFraction;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout textComponent;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given; the argument order matches the field order, with rootView first.
   */
  public CellShopBioBinding(@NonNull FrameLayout rootView, @NonNull YLBorderLayout borderLayout,
      @NonNull ImageView imageButton, @NonNull LinearLayout imageButtonContainer,
      @NonNull FrameLayout imageComponent, @NonNull ImageView imageFraction,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout innerView,
      @NonNull TextView publish, @NonNull TextView summary, @NonNull LinearLayout textComponent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.imageButton = imageButton;
    this.imageButtonContainer = imageButtonContainer;
    this.imageComponent = imageComponent;
    this.imageFraction = imageFraction;
    this.innerLayout = innerLayout;
    this.innerView = innerView;
    this.publish = publish;
    this.summary = summary;
    this.textComponent = textComponent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell's own root; attaching, if asked for,
    // happens just below.
    View root = inflater.inflate(R.layout.cell_shop_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopBioBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // These IDs are camelCase resource names, unlike the snake_case IDs of the other cells, so
      // they must match the layout's IDs exactly.
      id = R.id.borderLayout;
      // A view with this ID of another type fails this cast with ClassCastException rather than
      // the missing-view exception.
      YLBorderLayout borderLayout = (YLBorderLayout) ViewBindings.findChildViewById(id, rootView);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      // Cast to ImageView, so the view carrying this ID may be any ImageView subclass.
      ImageView imageButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButtonContainer;
      LinearLayout imageButtonContainer =
          (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (imageButtonContainer == null) {
        break missingId;
      }

      id = R.id.imageComponent;
      FrameLayout imageComponent = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.imageFraction;
      ImageView imageFraction = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageFraction == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.innerView;
      LinearLayout innerView = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (publish == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textComponent;
      LinearLayout textComponent = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (textComponent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CellShopBioBinding((FrameLayout) rootView, borderLayout, imageButton,
          imageButtonContainer, imageComponent, imageFraction, innerLayout, innerView, publish,
          summary, textComponent, title);
    }
    // For example, if every lookup up to publish succeeds but summary fails, id is R.id.summary
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
