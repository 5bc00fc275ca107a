/*
 * Zero-argument function bound to a photo asset fragment, with a result chosen by kind. Kind 0
 * asks the fragment's view model to reload and returns ha.m_2.a. Kind 1 returns the boxed start
 * index. Other kinds return whatever y0_2.b builds from the tab bar link. Each branch reads the
 * fragment when invoked, so it sees the fragment's current arguments and link, not those at
 * construction.
 */
package photo;

import android.net.Uri;
import android.os.BaseBundle;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

import s6.y0_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import va.l_2;
import va.n_2;

import ua.a_2;

public final class PhotoAssetLambda extends n_2 implements a_2 {
    public final int kind;
    public final YLPhotoAssetFragment fragment;

    public PhotoAssetLambda(YLPhotoAssetFragment yLPhotoAssetFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = yLPhotoAssetFragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                YLPhotoAssetFragment._access$getViewModel(this.fragment).reloadData();
                return ha.m_2.a;
            case 1:
                YLPhotoAssetFragment yLPhotoAssetFragment = this.fragment;
                BaseBundle arguments = yLPhotoAssetFragment.getArguments();
                int startIndex = 0;
                // An "index" argument takes priority. Without it, the href's fragment is parsed,
                // so "#3" gives 3. No fragment or a non-numeric one gives 0.
                if (arguments == null || !arguments.containsKey("index")) {
                    String fragment2 = Uri.parse(yLPhotoAssetFragment.getTabbarLink().href).getFragment();
                    if (fragment2 != null && fragment2.matches("\\d{1,9}")) {
                        startIndex = Integer.parseInt(fragment2);
                    }
                } else {
                    // The arguments are fetched a second time; if this read is null, the index
                    // stays 0.
                    BaseBundle arguments2 = yLPhotoAssetFragment.getArguments();
                    if (arguments2 != null) {
                        startIndex = arguments2.getInt("index");
                    }
                }
                obj = Integer.valueOf(startIndex);
                break;
            default:
                YLPhotoAssetFragment yLPhotoAssetFragment2 = this.fragment;
                Uri parse = Uri.parse(yLPhotoAssetFragment2.getTabbarLink().href);
                // A missing path segment or a missing id query falls back to the empty string
                // instead of failing: a link whose path ends in 42 with id=7 gives item 42 and
                // cell 7, while one with neither gives two empty strings.
                String str = "";
                String lastPathSegment = parse.getLastPathSegment();
                if (lastPathSegment == null) {
                    lastPathSegment = str;
                }
                String queryParameter = parse.getQueryParameter("id");
                if (queryParameter != null) {
                    str = queryParameter;
                }
                CreationExtras defaultViewModelCreationExtras = yLPhotoAssetFragment2.getDefaultViewModelCreationExtras();
                l_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // The creator passes these two strings to the detail factory later; whatever
                // y0_2.b returns is what invoke returns.
                obj = y0_2.b(defaultViewModelCreationExtras, new PhotoDetailFactoryCreator(lastPathSegment, str));
                break;
        }
        return obj;
    }
}
