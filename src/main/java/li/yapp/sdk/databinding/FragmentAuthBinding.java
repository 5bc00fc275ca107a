/*
 * Binds the auth screen: a FrameLayout root, the login inputs and buttons, the forgotten-password
 * inputs and buttons, a splash image and a progress bar, seventeen views in all. inflate inflates
 * fragment_auth and passes the root to bind. bind resolves the sixteen children by id in a fixed
 * order, then either builds the binding or throws a NullPointerException. The class only holds
 * these views and sets nothing on them.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the fragment_auth layout.
 */
public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final ImageButton idClear;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageButton passwordShow;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ComposeView loginButton;

  @NonNull
  public final TextView forgetLink;

  @NonNull
  public final LinearLayout forgetContainer;

  @NonNull
  public final ImageButton forgetClose;

  @NonNull
  public final EditText forgetEmailInput;

  @NonNull
  public final ImageButton forgetEmailClear;

  @NonNull
  public final ComposeView sendButton;

  @NonNull
  public final TextView sendMailComplete;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the given views as they are. bind is the path that checks each one is present before
   * calling this.
   */
  public FragmentAuthBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loginContainer,
      @NonNull EditText idInput,
      @NonNull ImageButton idClear,
      @NonNull EditText passwordInput,
      @NonNull ImageButton passwordShow,
      @NonNull TextView errorMessage,
      @NonNull ComposeView loginButton,
      @NonNull TextView forgetLink,
      @NonNull LinearLayout forgetContainer,
      @NonNull ImageButton forgetClose,
      @NonNull EditText forgetEmailInput,
      @NonNull ImageButton forgetEmailClear,
      @NonNull ComposeView sendButton,
      @NonNull TextView sendMailComplete,
      @NonNull ImageView splash,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.loginContainer = loginContainer;
    this.idInput = idInput;
    this.idClear = idClear;
    this.passwordInput = passwordInput;
    this.passwordShow = passwordShow;
    this.errorMessage = errorMessage;
    this.loginButton = loginButton;
    this.forgetLink = forgetLink;
    this.forgetContainer = forgetContainer;
    this.forgetClose = forgetClose;
    this.forgetEmailInput = forgetEmailInput;
    this.forgetEmailClear = forgetEmailClear;
    this.sendButton = sendButton;
    this.sendMailComplete = sendMailComplete;
    this.splash = splash;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from parent while still
    // returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. When adding a view, add
      // the field, parameter, assignment, lookup and final call argument at matching places.
      id = R.id.login_container;
      // Each result is cast to the field's type. A view with the right id but a different class
      // therefore throws ClassCastException instead of breaking out.
      LinearLayout loginContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.id_input;
      EditText idInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.id_clear;
      ImageButton idClear = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (idClear == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_show;
      ImageButton passwordShow = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (passwordShow == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.login_button;
      ComposeView loginButton = (ComposeView) ViewBindings.findChildViewById(id, rootView);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.forget_link;
      TextView forgetLink = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (forgetLink == null) {
        break missingId;
      }

      id = R.id.forget_container;
      LinearLayout forgetContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (forgetContainer == null) {
        break missingId;
      }

      id = R.id.forget_close;
      ImageButton forgetClose = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (forgetClose == null) {
        break missingId;
      }

      id = R.id.forget_email_input;
      EditText forgetEmailInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (forgetEmailInput == null) {
        break missingId;
      }

      id = R.id.forget_email_clear;
      ImageButton forgetEmailClear = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (forgetEmailClear == null) {
        break missingId;
      }

      id = R.id.send_button;
      ComposeView sendButton = (ComposeView) ViewBindings.findChildViewById(id, rootView);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_mail_complete;
      TextView sendMailComplete = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (sendMailComplete == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (splash == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Another root type throws ClassCastException even after
      // all sixteen lookups succeeded.
      return new FragmentAuthBinding((FrameLayout) rootView, loginContainer, idInput, idClear, passwordInput, passwordShow, errorMessage, loginButton, forgetLink, forgetContainer, forgetClose, forgetEmailInput, forgetEmailClear, sendButton, sendMailComplete, splash, progress);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, in a
    // layout lacking password_show, the four lookups before it pass and id is R.id.password_show,
    // so the message ends with its full package:id/password_show name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
