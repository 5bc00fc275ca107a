/*
 * One-argument function that creates the photo list view model from a factory, keyed by the last
 * path segment of the fragment's tab bar link, which is read each time it is invoked.
 */
package photo;

import android.net.Uri;

import java.security.InvalidParameterException;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class PhotoViewModelFactoryCreator extends n_2 implements k_2 {
    public final YLPhotoFragment fragment;

    public PhotoViewModelFactoryCreator(YLPhotoFragment yLPhotoFragment) {
        super(1);
        this.fragment = yLPhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLPhotoViewModel.Factory factory = (YLPhotoViewModel.Factory) obj;
        l_2.e(factory, "factory");
        // The link is parsed at call time, so later changes to the link are seen; a link with no
        // path segments gives null.
        String lastPathSegment = Uri.parse(this.fragment.getTabbarLink().href).getLastPathSegment();
        if (lastPathSegment != null) {
            return factory.create(lastPathSegment);
        }
        // A link without a usable last segment has no id, so creation fails instead of using an
        // empty key.
        throw new InvalidParameterException();
    }
}
