/*
 * Shared click handler: kind selects the target's type and the action taken, and position
 * identifies the clicked item in that target. The target is cast to the type that its kind
 * expects, so a mismatched pair fails with ClassCastException.
 */
package app.ui;

import android.view.View;

import valvilia.ui.FreeWordSearchHistoryAdapter;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;

import t3.h_2;
import t3.o_2;

import va.l_2;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ItemClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 forwards the view and position to the thumbnail fragment's listener, but only
            // when one is set.
            case 0:
                YLHomeThumbnailFragment fragment = (YLHomeThumbnailFragment) this.target;
                l_2.e(fragment, "this$0");
                YLHomeThumbnailFragment.OnThumbnailButtonClickListener listener = fragment.onThumbnailButtonClickListener;
                if (listener != null) listener.onThumbnailButtonClick(view, this.position);
                return;

            // Kind 1 passes the history string at position to the adapter's view model.
            case 1:
                FreeWordSearchHistoryAdapter adapter = (FreeWordSearchHistoryAdapter) this.target;
                l_2.e(adapter, "this$0");
                String item = (String) adapter.items.get(this.position);
                adapter.viewModel.onHistoryItemClick(item);
                return;

            // Kind 2 calls onClick on the barcode history cell at position.
            case 2:
                YLBarcodeReaderHistoryFragment.MyHistoryAdapter adapter2 = (YLBarcodeReaderHistoryFragment.MyHistoryAdapter) this.target;
                l_2.e(adapter2, "this$0");
                ((YLBarcodeReaderHistoryCell) adapter2.entries.get(this.position)).onClick();
                return;
            // Any other kind: position indexes sheet.W, and o_2.b is called only when it differs
            // from sheet.X. The dialog is dismissed either way, so choosing the current item just
            // closes it.
            default:
                h_2 sheet = (h_2) this.target;
                int num = sheet.X;
                int newPosition = this.position;
                o_2 dialogFragment = sheet.Y;
                if (newPosition != num) o_2.b(dialogFragment, sheet.W[newPosition]);
                dialogFragment.f0.dismiss();
        }
    }
}
