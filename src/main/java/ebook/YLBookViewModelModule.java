/*
 * Holds one shared YLBook view model key-module provide factory, created at class initialization.
 */
package ebook;

import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class YLBookViewModelModule {
    public static final YLBookViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLBookViewModel_HiltModules_KeyModule_ProvideFactory();
}
