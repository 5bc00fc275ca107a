/*
 * Holds one shared book-detail view model key-module provide factory, created at class
 * initialization.
 */
package ebook;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BookDetailViewModelModule {
    public static final BookDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new BookDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
