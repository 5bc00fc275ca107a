/*
 * Inflates or wraps fragment_photo_frame and resolves its fifteen children into final fields.
 * These are a TextureView, image views for the picture, trimming and frame previews, the frame
 * list and its container, and two LinearLayout button groups with their image buttons. The
 * constructor is private, so instances only come from bind, called directly or through either
 * inflate overload. bind fails with a NullPointerException naming the first missing child. Fields
 * never change after construction, so a binding always refers to the views of the root it was
 * built from.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the fragment_photo_frame layout: the camera preview with the frame over it,
 * the frame list and the camera and preview buttons.
 */
public final class FragmentPhotoFrameBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind only after all fifteen children resolve, so a root that is
   * not a FrameLayout fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextureView cameraPreview;

  @NonNull
  public final ImageView picturePreview;

  /**
   * bind casts the found view to YLTrimmingImageView, so the layout must declare that class under
   * trimming_preview.
   */
  @NonNull
  public final YLTrimmingImageView trimmingPreview;

  @NonNull
  public final ImageView framePreview;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton changeCameraButton;

  @NonNull
  public final ImageButton rotateButton;

  /**
   * frameListContainer and frameList are separate fields, each looked up from the root by its own
   * id.
   */
  @NonNull
  public final FrameLayout frameListContainer;

  @NonNull
  public final RecyclerView frameList;

  /**
   * The buttons of cameraButtons and previewButtons are looked up from the root by their own ids,
   * not from inside these groups.
   */
  @NonNull
  public final LinearLayout cameraButtons;

  @NonNull
  public final ImageButton libraryButton;

  @NonNull
  public final ImageButton shutterButton;

  @NonNull
  public final LinearLayout previewButtons;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton saveShareButton;

  /**
   * Private, so callers go through bind, which makes sure every argument was found before it gets
   * here.
   */
  private FragmentPhotoFrameBinding(@NonNull FrameLayout rootView, @NonNull TextureView cameraPreview, @NonNull ImageView picturePreview, @NonNull YLTrimmingImageView trimmingPreview, @NonNull ImageView framePreview, @NonNull ImageButton closeButton, @NonNull ImageButton changeCameraButton, @NonNull ImageButton rotateButton, @NonNull FrameLayout frameListContainer, @NonNull RecyclerView frameList, @NonNull LinearLayout cameraButtons, @NonNull ImageButton libraryButton, @NonNull ImageButton shutterButton, @NonNull LinearLayout previewButtons, @NonNull ImageButton backButton, @NonNull ImageButton saveShareButton) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.picturePreview = picturePreview;
    this.trimmingPreview = trimmingPreview;
    this.framePreview = framePreview;
    this.closeButton = closeButton;
    this.changeCameraButton = changeCameraButton;
    this.rotateButton = rotateButton;
    this.frameListContainer = frameListContainer;
    this.frameList = frameList;
    this.cameraButtons = cameraButtons;
    this.libraryButton = libraryButton;
    this.shutterButton = shutterButton;
    this.previewButtons = previewButtons;
    this.backButton = backButton;
    this.saveShareButton = saveShareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, and the parent only lends layout params. The
    // addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoFrameBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order and each check sets id first, so a break leaves id at
    // the first missing child. For example, if only shutter_button is absent, eleven lookups
    // succeed and the twelfth breaks with that id.
    missingId: {
      id = R.id.camera_preview;
      // Each cast checks the found view's type, so a view of the wrong class under a correct id
      // throws ClassCastException instead of reporting a missing id.
      TextureView cameraPreview = (TextureView) ViewBindings.findChildViewById(id, rootView);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.picture_preview;
      ImageView picturePreview = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (picturePreview == null) {
        break missingId;
      }

      id = R.id.trimming_preview;
      YLTrimmingImageView trimmingPreview = (YLTrimmingImageView) ViewBindings.findChildViewById(id, rootView);
      if (trimmingPreview == null) {
        break missingId;
      }

      id = R.id.frame_preview;
      ImageView framePreview = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (framePreview == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.change_camera_button;
      ImageButton changeCameraButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (changeCameraButton == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      ImageButton rotateButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.frame_list_container;
      FrameLayout frameListContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (frameListContainer == null) {
        break missingId;
      }

      id = R.id.frame_list;
      RecyclerView frameList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.camera_buttons;
      LinearLayout cameraButtons = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (cameraButtons == null) {
        break missingId;
      }

      id = R.id.library_button;
      ImageButton libraryButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (libraryButton == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageButton shutterButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.preview_buttons;
      LinearLayout previewButtons = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (previewButtons == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.save_share_button;
      ImageButton saveShareButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (saveShareButton == null) {
        break missingId;
      }

      return new FragmentPhotoFrameBinding((FrameLayout) rootView, cameraPreview, picturePreview, trimmingPreview, framePreview, closeButton, changeCameraButton, rotateButton, frameListContainer, frameList, cameraButtons, libraryButton, shutterButton, previewButtons, backButton, saveShareButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
