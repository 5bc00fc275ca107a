/*
 * Given the detail view model factory, builds the view model for a detail fragment from the
 * captured uri, a title and the appearance stored in the fragment arguments, passing the fragment
 * itself as the last argument.
 */
package valvilia.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.model.gson.YLCommonEntry;

import A5.StringUtil;
import solteren.ParcelCompat;
import ua.Function1;
import va.Intrinsics;
import va.Lambda;

public final class DetailViewModelFactoryCreator extends Lambda implements Function1 {
    public final Uri uri;
    public final YLValviLiaDetailFragment fragment;

    public DetailViewModelFactoryCreator(Uri uri, YLValviLiaDetailFragment yLValviLiaDetailFragment) {
        super(1);
        this.uri = uri;
        this.fragment = yLValviLiaDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DetailViewAppearance detailViewAppearance;
        YLValviLiaDetailViewModel.Factory factory = (YLValviLiaDetailViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        Uri uri2 = this.uri;
        YLValviLiaDetailFragment yLValviLiaDetailFragment = this.fragment;
        YLCommonEntry tabbarEntry = yLValviLiaDetailFragment.getTabbarEntry();
        // The title comes from the tab bar entry; when that entry or its title is null,
        // StringUtil.defaultIfNull supplies the fixed fallback string.
        String title = tabbarEntry != null ? tabbarEntry.title : null;
        String defaultIfNull = StringUtil.defaultIfNull(title, "（詳細）");
        Bundle arguments = yLValviLiaDetailFragment.getArguments();
        DetailViewAppearance detailViewAppearance2 = null;
        if (arguments != null) {
            // From API 33 the typed ParcelCompat lookup is used, before that the untyped
            // bundle_key_appearance entry with an instanceof guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                detailViewAppearance2 = (DetailViewAppearance) ParcelCompat.getDetailViewAppearance(arguments);
            } else {
                Parcelable parcelable = arguments.getParcelable("bundle_key_appearance");
                if (!(parcelable instanceof DetailViewAppearance)) {
                    parcelable = null;
                }
                detailViewAppearance = (DetailViewAppearance) parcelable;
                detailViewAppearance2 = detailViewAppearance;
            }
        }
        // Unlike the category providers there is no null check here: a missing appearance reaches
        // factory.create as null.
        return factory.create(uri2, defaultIfNull, detailViewAppearance2, this.fragment);
    }
}
