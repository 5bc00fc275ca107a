/*
 * Function bound to the photo detail fragment: kind 0 reloads the fragment's data, and any other
 * kind builds its view model from the tab bar link, with the last path segment as item and the id
 * query parameter as cell. Both values are required here, and a missing one throws instead of
 * defaulting.
 */
package photo;

import android.net.Uri;

import java.security.InvalidParameterException;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;

import s6.y0_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import va.l_2;
import va.n_2;

import ua.a_2;

public final class PhotoDetailLambda extends n_2 implements a_2 {
    public final int kind;
    public final YLPhotoDetailFragment fragment;

    public PhotoDetailLambda(YLPhotoDetailFragment yLPhotoDetailFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = yLPhotoDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.reloadData();
                return ha.m_2.a;
            default:
                YLPhotoDetailFragment yLPhotoDetailFragment = this.fragment;
                Uri parse = Uri.parse(yLPhotoDetailFragment.getTabbarLink().href);
                String lastPathSegment = parse.getLastPathSegment();
                // With no path segment there is no item id, so InvalidParameterException is thrown
                // instead of passing an empty string.
                if (lastPathSegment == null) {
                    throw new InvalidParameterException();
                }
                String queryParameter = parse.getQueryParameter("id");
                // The id is required as well: a link ending in 42 with id=7 gives the creator 42
                // and 7, while one with no id throws.
                if (queryParameter != null) {
                    CreationExtras defaultViewModelCreationExtras = yLPhotoDetailFragment.getDefaultViewModelCreationExtras();
                    l_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                    return y0_2.b(defaultViewModelCreationExtras, new PhotoDetailViewModelFactoryCreator(lastPathSegment, queryParameter));
                } else {
                    throw new InvalidParameterException();
                }
        }
    }
}
