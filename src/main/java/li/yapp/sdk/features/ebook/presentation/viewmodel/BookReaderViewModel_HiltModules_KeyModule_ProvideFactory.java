package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ebook.BookReaderViewModelModule;

/**
 * Hilt key module of BookReaderViewModel: marks it as a Hilt view model. The shared instance is held by
 * BookReaderViewModelModule.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static BookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return BookReaderViewModelModule.factory;
    }

    public static boolean provide() {
        return true;
    }
}
