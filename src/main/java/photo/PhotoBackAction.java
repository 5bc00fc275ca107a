/*
 * Back action for the photo fragment: invoking it asks the host activity's back-press dispatcher
 * to handle a back press and returns ha.m_2.a.
 */
package photo;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;

import va.n_2;

import ua.a_2;

public final class PhotoBackAction extends n_2 implements a_2 {
    public final YLPhotoFragment fragment;

    public PhotoBackAction(YLPhotoFragment yLPhotoFragment) {
        super(0);
        this.fragment = yLPhotoFragment;
    }

    @Override
    public final Object invoke() {
        // A fragment with no attached activity makes this a quiet no-op instead of throwing, and
        // the return value is the same either way.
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
