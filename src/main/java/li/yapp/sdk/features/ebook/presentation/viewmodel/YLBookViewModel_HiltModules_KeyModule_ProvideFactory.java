package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ebook.YLBookViewModelModule;

/**
 * Hilt key module of YLBookViewModel: marks it as a Hilt view model. The shared instance is held by
 * YLBookViewModelModule.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YLBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static YLBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return YLBookViewModelModule.factory;
    }

    public static boolean provide() {
        return true;
    }
}
