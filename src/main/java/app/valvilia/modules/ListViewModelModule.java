/*
 * Holds one shared instance of the list view model's Hilt key-module provide factory, created when
 * the class is initialized.
 */
package app.valvilia.modules;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ListViewModelModule {
    public static final YLValviLiaListViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLValviLiaListViewModel_HiltModules_KeyModule_ProvideFactory();
}
