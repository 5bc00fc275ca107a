/*
 * Function bound to the photo list fragment: kind 0 reloads its data and returns ha.m_2.a, and
 * every other kind returns the view model that y0_2.b builds from the fragment's default creation
 * extras.
 */
package photo;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;

import s6.y0_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import va.l_2;
import va.n_2;

import ua.a_2;

public final class PhotoLambda extends n_2 implements a_2 {
    public final int kind;
    public final YLPhotoFragment fragment;

    public PhotoLambda(YLPhotoFragment yLPhotoFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = yLPhotoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.reloadData();
                return ha.m_2.a;
            default:
                // The creator receives the fragment itself rather than an id; it reads the tab bar
                // link only when a factory arrives, so a bad link fails at that point rather than
                // here.
                YLPhotoFragment yLPhotoFragment = this.fragment;
                CreationExtras defaultViewModelCreationExtras = yLPhotoFragment.getDefaultViewModelCreationExtras();
                l_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return y0_2.b(defaultViewModelCreationExtras, new PhotoViewModelFactoryCreator(yLPhotoFragment));
        }
    }
}
