/*
 * Inflates or wraps fragment_form2_list, a LinearLayout holding a RecyclerView and a send button,
 * and exposes both as final fields. The inflate overloads defer to bind, which requires both
 * children and throws, naming whichever is missing first.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the fragment_form2_list layout: the form2 list and confirm screen: its rows and the send button.
 */
public final class FragmentForm2ListBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sendButton;

  public FragmentForm2ListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForm2ListBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // recycler_view is checked before send_button, so if both are missing only recycler_view is
    // reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (sendButton == null) {
        break missingId;
      }

      // Both children are non-null here, matching the @NonNull fields.
      return new FragmentForm2ListBinding((LinearLayout) rootView, recyclerView, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
