/*
 * Holds one shared instance of the detail view model's Hilt key-module provide factory, created
 * when the class is initialized.
 */
package app.valvilia.modules;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DetailViewModelModule {
    public static final YLValviLiaDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLValviLiaDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
