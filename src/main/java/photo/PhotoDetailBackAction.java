/*
 * Back action for the photo detail fragment: when invoked, it forwards a back press to the host
 * activity's dispatcher and returns ha.m_2.a.
 */
package photo;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;

import va.n_2;

import ua.a_2;

public final class PhotoDetailBackAction extends n_2 implements a_2 {
    public final YLPhotoDetailFragment fragment;

    public PhotoDetailBackAction(YLPhotoDetailFragment yLPhotoDetailFragment) {
        super(0);
        this.fragment = yLPhotoDetailFragment;
    }

    @Override
    public final Object invoke() {
        // A detached fragment returns null here, so nothing is dispatched; the same ha.m_2.a is
        // still returned.
        androidx.activity.ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return ha.m_2.a;
    }
}
