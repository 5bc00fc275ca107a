/*
 * Holds one shared book-reader view model key-module provide factory, created at class
 * initialization.
 */
package ebook;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BookReaderViewModelModule {
    public static final BookReaderViewModel_HiltModules_KeyModule_ProvideFactory factory = new BookReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
