/*
 * Wraps the dialog_telretor FrameLayout root together with a RecyclerView and a ComposeView found
 * by id. inflate inflates the layout and hands the root to bind. bind looks up both children with
 * u5_2.a, then either builds the binding or throws an exception naming the first id whose lookup
 * came back null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;
import androidx.viewbinding.ViewBinding;
import s6.u5_2;

/**
 * Binding for dialog_telretor: the popup's cell list and its close button.
 */
public final class DialogTelretorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView composeView;

  public DialogTelretorBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means the root returned is the
    // inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_telretor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelretorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the failed id. For example, if
    // recyclerView is found but composeView is not, the message names the composeView resource.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) u5_2.a(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = (ComposeView) u5_2.a(id, rootView);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogTelretorBinding((FrameLayout) rootView, recyclerView, composeView);
    }
    // Reached only through a break, so id always names one of the two lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
