/*
 * Creates the list view model from its factory using the captured uri, a title derived from the
 * fragment's tab bar entry, and the fragment itself.
 */
package valvilia.ui;

import android.net.Uri;

import A5.c_2;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.model.gson.YLCommonEntry;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class ValviLiaListFactoryLambda extends n_2 implements k_2 {
    public final Uri uri;
    public final YLValviLiaListFragment this$0;

    public ValviLiaListFactoryLambda(Uri uri2, YLValviLiaListFragment yLValviLiaListFragment) {
        super(1);
        this.uri = uri2;
        this.this$0 = yLValviLiaListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String title;
        YLCommonEntry tabbarEntry;
        YLValviLiaListViewModel.Factory factory = (YLValviLiaListViewModel.Factory) obj;
        l_2.e(factory, "factory");
        Uri uri2 = this.uri;
        YLValviLiaListFragment yLValviLiaListFragment = this.this$0;
        tabbarEntry = yLValviLiaListFragment.getTabbarEntry();
        // The title is null when the fragment has no tab bar entry.
        if (tabbarEntry != null) {
            title = tabbarEntry.title;
        } else {
            title = null;
        }
        // c_2.i receives that possibly null title and a fixed suffix string, and its result
        // becomes create's second argument.
        return factory.create(uri2, c_2.i(title, "\uff08一覧）"), yLValviLiaListFragment);
    }
}
