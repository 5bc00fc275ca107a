package li.yapp.sdk.core.presentation.viewmodel;

import app.viewmodel.continuation.YLMainViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hilt key module of YLMainViewModel: marks it as a Hilt view model. The shared instance is held by
 * YLMainViewModelFactoryHolder.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YLMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static YLMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return YLMainViewModelFactoryHolder.factory;
    }

    public static boolean provide() {
        return true;
    }
}
