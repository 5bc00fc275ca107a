/*
 * One click listener class serves the multiple-selection search fragment, with its action picked
 * by variant. Variant 0 calls c() on the fragment's selectionTracker if there is one, while
 * variant 1 and every other variant call confirmSelection. The tracker is read at click time, so a
 * variant 0 click that comes before the tracker is set does nothing.
 */
package valvilia.ui;

import android.view.View;

import va.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class SelectionClickListener implements View.OnClickListener {

    public final int variant;

    public final YLValviLiaSearchMultipleSelectionFragment fragment;

    public SelectionClickListener(YLValviLiaSearchMultipleSelectionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Variant 1 and the default branch run the same code, so variant 2, for example, also
        // confirms the selection.
        switch (this.variant) {
            case 0:
                YLValviLiaSearchMultipleSelectionFragment.Companion companion = YLValviLiaSearchMultipleSelectionFragment.Companion;
                Intrinsics.e(this.fragment, "this$0");
                B3.g_2 selectionTracker = this.fragment.selectionTracker;
                // While selectionTracker is still null, a click on this variant changes nothing.
                if (selectionTracker != null) {
                    selectionTracker.c();
                    break;
                }
                break;
            case 1:
                YLValviLiaSearchMultipleSelectionFragment.Companion companion2 = YLValviLiaSearchMultipleSelectionFragment.Companion;
                Intrinsics.e(this.fragment, "this$0");
                this.fragment.confirmSelection();
                break;
            default:
                YLValviLiaSearchMultipleSelectionFragment.Companion companion3 = YLValviLiaSearchMultipleSelectionFragment.Companion;
                Intrinsics.e(this.fragment, "this$0");
                this.fragment.confirmSelection();
                break;
        }
    }
}
