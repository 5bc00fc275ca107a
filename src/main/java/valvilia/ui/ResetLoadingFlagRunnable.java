/*
 * Clears the list fragment's isNavigating flag when run. type selects one of four branches, but
 * every value, including those above 2, ends in the same assignment, so instances made with
 * different types behave identically.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

import va.Intrinsics;

public final class ResetLoadingFlagRunnable implements Runnable {
    public final int type;
    public final YLValviLiaListFragment fragment;

    public ResetLoadingFlagRunnable(YLValviLiaListFragment yLValviLiaListFragment, int type) {
        this.type = type;
        this.fragment = yLValviLiaListFragment;
    }

    /**
     * run checks no fragment state; it writes the field whether or not the fragment is still
     * attached.
     */
    @Override
    public final void run() {
        YLValviLiaListFragment yLValviLiaListFragment = this.fragment;
        switch (this.type) {
            case 0:
                YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                yLValviLiaListFragment.isNavigating = false;
                return;
            case 1:
                YLValviLiaListFragment.Companion companion2 = YLValviLiaListFragment.Companion;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                yLValviLiaListFragment.isNavigating = false;
                return;
            case 2:
                YLValviLiaListFragment.Companion companion3 = YLValviLiaListFragment.Companion;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                yLValviLiaListFragment.isNavigating = false;
                return;
            default:
                YLValviLiaListFragment.Companion companion4 = YLValviLiaListFragment.Companion;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                yLValviLiaListFragment.isNavigating = false;
                return;
        }
    }
}
