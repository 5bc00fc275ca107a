/*
 * Back action for the photo asset fragment: invoking it sends a back press to the host activity's
 * dispatcher, if one exists, and returns ha.m_2.a.
 */
package photo;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

import va.n_2;

import ua.a_2;

public final class PhotoFragmentBackAction extends n_2 implements a_2 {
    public final YLPhotoAssetFragment fragment;

    public PhotoFragmentBackAction(YLPhotoAssetFragment yLPhotoAssetFragment) {
        super(0);
        this.fragment = yLPhotoAssetFragment;
    }

    @Override
    public final Object invoke() {
        // When the fragment is not attached, getActivity() gives null and the action does nothing,
        // without an exception.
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
