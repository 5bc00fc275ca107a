/*
 * Holds one shared instance of the free-word search view model's Hilt key-module provide factory,
 * created when the class is initialized.
 */
package app.valvilia.modules;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FreeWordSearchViewModelModule {
    public static final YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
