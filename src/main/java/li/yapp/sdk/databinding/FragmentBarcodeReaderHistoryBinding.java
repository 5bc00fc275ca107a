/*
 * Wraps the barcode history screen's LinearLayout root. inflate inflates
 * fragment_barcode_reader_history and passes the root to bind. bind finds the three children by id
 * in order, then builds the binding or throws a NullPointerException naming the first id not
 * found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the fragment_barcode_reader_history layout: the back button, the history list
 * and the message shown when there is no history.
 */
public final class FragmentBarcodeReaderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView historyList;

  public FragmentBarcodeReaderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView emptyMessage,
      @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyMessage = emptyMessage;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when attachToParent is false, since parent is still
    // passed to inflate.
    View root = inflater.inflate(R.layout.fragment_barcode_reader_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // A null from any lookup jumps out with id set to that view's id. If only history_list is
    // missing, back_button and empty_message are found first and the message names history_list.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (historyList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBarcodeReaderHistoryBinding((LinearLayout) rootView, backButton,
          emptyMessage, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
