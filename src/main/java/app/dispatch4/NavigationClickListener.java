/*
 * Maps a click on the input pager fragment to one view-model action chosen by kind. Kind 0
 * dismisses input, 1 moves to the previous input, 2 moves to the next, and any other value
 * collapses the bottom sheet.
 */
package app.dispatch4;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 2, negatives included, all fall to the collapse branch.
     */
    public final int kind;
    public final Form2InputPagerFragment fragment;

    public NavigationClickListener(Form2InputPagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched through getViewModel on each click, not held by the listener.
        Form2InputPagerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dismissInput();
                return;
            }
            case 1: {
                Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().moveToPrevInput();
                return;
            }
            case 2: {
                Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().moveToNextInput();
                return;
            }
            default: {
                Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().collapseBottomSheet();
                return;
            }
        }
    }
}
