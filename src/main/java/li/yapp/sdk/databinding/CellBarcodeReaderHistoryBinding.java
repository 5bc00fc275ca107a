/*
 * Binds cell_barcode_reader_history, one row of the barcode history list: a LinearLayout root and
 * its title TextView. bind treats the root itself as the row and searches only for the title,
 * throwing NullPointerException if it is absent; inflate attaches the row to a parent only on
 * request.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the cell_barcode_reader_history layout: the row (its root) and its title.
 */
public final class CellBarcodeReaderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout cellBarcodeReaderHistory;

  @NonNull
  public final TextView cellBarcodeReaderHistoryTitle;

  public CellBarcodeReaderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellBarcodeReaderHistory,
      @NonNull TextView cellBarcodeReaderHistoryTitle) {
    this.rootView = rootView;
    this.cellBarcodeReaderHistory = cellBarcodeReaderHistory;
    this.cellBarcodeReaderHistoryTitle = cellBarcodeReaderHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so its layout params apply, yet the row is added by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_barcode_reader_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row is the root view itself.
      LinearLayout cellBarcodeReaderHistory = (LinearLayout) rootView;

      // By here the root has already been cast to LinearLayout, so another root type throws
      // ClassCastException before the title is searched.
      id = R.id.cell_barcode_reader_history_title;
      TextView cellBarcodeReaderHistoryTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (cellBarcodeReaderHistoryTitle == null) {
        break missingId;
      }

      return new CellBarcodeReaderHistoryBinding((LinearLayout) rootView, cellBarcodeReaderHistory,
          cellBarcodeReaderHistoryTitle);
    }
    // Only the title lookup can break out of the block, so this always reports
    // cell_barcode_reader_history_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
