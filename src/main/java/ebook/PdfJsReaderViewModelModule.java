/*
 * Holds one shared PDF.js reader view model key-module provide factory, created at class
 * initialization.
 */
package ebook;

import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PdfJsReaderViewModelModule {
    public static final PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory factory = new PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
