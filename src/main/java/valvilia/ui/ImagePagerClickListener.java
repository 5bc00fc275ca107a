/*
 * Click handler that moves the detail image pager by one page: step 0 goes back, any other value
 * goes forward.
 */
package valvilia.ui;

import android.view.View;

import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

import va.Intrinsics;

public final class ImagePagerClickListener implements View.OnClickListener {
    public final int step;
    public final ContentValviliaDetailImageBinding binding;

    /**
     * The binding is captured, not the fragment, so the listener only touches imagePager.
     */
    public ImagePagerClickListener(ContentValviliaDetailImageBinding contentValviliaDetailImageBinding, int step) {
        this.step = step;
        this.binding = contentValviliaDetailImageBinding;
    }

    @Override
    public final void onClick(View view) {
        ContentValviliaDetailImageBinding contentValviliaDetailImageBinding = this.binding;
        switch (this.step) {
            case 0:
                YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(contentValviliaDetailImageBinding, "$imageBinding");
                // The target is computed from the current item at click time, so from page 3 the
                // back handler asks for page 2 and the forward handler for page 4.
                contentValviliaDetailImageBinding.imagePager.setCurrentItem(contentValviliaDetailImageBinding.imagePager.getCurrentItem() - 1);
                return;
            default:
                YLValviLiaDetailFragment.Companion companion2 = YLValviLiaDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(contentValviliaDetailImageBinding, "$imageBinding");
                contentValviliaDetailImageBinding.imagePager.setCurrentItem(contentValviliaDetailImageBinding.imagePager.getCurrentItem() + 1);
                return;
        }
    }
}
