package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ebook.BookDetailViewModelModule;

/**
 * Hilt key module of BookDetailViewModel: marks it as a Hilt view model. The shared instance is held by
 * BookDetailViewModelModule.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static BookDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return BookDetailViewModelModule.factory;
    }

    public static boolean provide() {
        return true;
    }
}
