package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ebook.PdfJsReaderViewModelModule;

/**
 * Hilt key module of PdfJsReaderViewModel: marks it as a Hilt view model. The shared instance is held by
 * PdfJsReaderViewModelModule.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PdfJsReaderViewModelModule.factory;
    }

    public static boolean provide() {
        return true;
    }
}
