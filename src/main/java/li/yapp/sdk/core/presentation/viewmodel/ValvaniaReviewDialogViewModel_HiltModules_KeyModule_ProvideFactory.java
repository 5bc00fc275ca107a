package li.yapp.sdk.core.presentation.viewmodel;

import app.viewmodel.continuation.ValvaniaReviewDialogViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hilt key module of ValvaniaReviewDialogViewModel: marks it as a Hilt view model. The shared
 * instance is held by ValvaniaReviewDialogViewModelFactoryHolder.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValvaniaReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ValvaniaReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ValvaniaReviewDialogViewModelFactoryHolder.factory;
    }

    public static boolean provide() {
        return true;
    }
}
