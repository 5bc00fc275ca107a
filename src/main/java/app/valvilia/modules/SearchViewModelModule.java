/*
 * Holds one shared instance of the search view model's Hilt key-module provide factory, created
 * when the class is initialized.
 */
package app.valvilia.modules;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SearchViewModelModule {
    public static final YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
