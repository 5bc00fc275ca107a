/*
 * Routes activity results for the input page fragment by kind. Kind 0 handles a barcode scan. When
 * S is -1, it reads the scanned text from the returned intent and finds the text input whose key
 * equals the fragment's barcodeTargetKey. It then fills that input, or asks before overwriting a
 * value already there, and clears the key. Every other kind passes the fragment's lifecycle scope
 * and an ActivityResultProcessor built from the fragment and result to Mb.z_2.v.
 */
package app.dispatch4;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 handles the barcode, and any other value goes to
     * the default branch.
     */
    public final int kind;
    public final Form2InputPageFragment fragment;

    public ActivityResultHandler(Form2InputPageFragment form2InputPageFragment, int kind) {
        this.kind = kind;
        this.fragment = form2InputPageFragment;
    }

    @Override
    public final void onActivityResult(Object a) {
        Form2InputPageFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) a;
        switch (this.kind) {
            case 0: {
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any S other than -1 breaks out before the key is cleared, so barcodeTargetKey
                // stays set after such a result.
                if (result.S != -1) break;
                Intent data = result.T;
                // A missing intent gives null here, which the next check treats the same as an
                // empty scan.
                String barcodeValue = data != null ? data.getStringExtra("INTENT_RESULT_BARCODE") : null;
                // Ends without touching any input or clearing the key when the scan is null or
                // empty, or when no target key is pending.
                if (barcodeValue == null || barcodeValue.length() <= 0 || fragment.barcodeTargetKey.length() <= 0) break;

                Iterable iterable = fragment.componentItems;
                // Only InputTextComponentItem entries are collected; other component kinds can
                // never receive the barcode text.
                ArrayList textItems = new ArrayList<>();
                for (Object candidate : iterable) {
                    if (candidate instanceof InputTextComponentItem) {
                        textItems.add(candidate);
                    }
                }
                // Find the text input whose key is the one the barcode was scanned for
                Iterator iterator = textItems.iterator();
                Object currentItem;
                // Leaves currentItem null when no key matches. With target "code" and inputs keyed
                // "name" and "mail", the loop ends with null and nothing is written.
                do {
                    if (!iterator.hasNext()) {
                        currentItem = null;
                        break;
                    }
                    currentItem = iterator.next();
                } while (!Intrinsics.areEqual(((InputTextComponentItem) currentItem).getComponentInfo().getKey(), fragment.barcodeTargetKey));
                InputTextComponentItem inputTextComponentItem = (InputTextComponentItem) currentItem;
                if (inputTextComponentItem != null) {
                    // An input that already has a value gets a yes/no dialog. Yes runs
                    // DialogClickListener kind 0, which calls updateText with the scan; no leaves
                    // the old value.
                    if (inputTextComponentItem.getComponentInfo().hasValue()) {
                        new AlertDialog.Builder(fragment.getActivity())
                                .setMessage(R.string.form2_text_input_number_confirm_override)
                                .setPositiveButton(android.R.string.yes, new DialogClickListener(0, inputTextComponentItem, barcodeValue))
                                .setNegativeButton(android.R.string.no, null).show();
                    } else {
                        inputTextComponentItem.updateText(barcodeValue);
                    }
                }
                // Cleared once a scan was handled, even when no input matched or the dialog is
                // still open, so a later result cannot reuse this target.
                fragment.barcodeTargetKey = "";
                return;
            }
            default: {
                Form2InputPageFragment.Companion companion2 = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Mb.z_2.v(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new ActivityResultProcessor(fragment, result, null), 3);
                return;
            }
        }
    }
}
