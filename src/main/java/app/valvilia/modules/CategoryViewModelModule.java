/*
 * Holds one shared instance of the category view model's Hilt key-module provide factory, created
 * when the class is initialized.
 */
package app.valvilia.modules;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CategoryViewModelModule {
    public static final YLValviLiaCategoryViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLValviLiaCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
