/*
 * Holds one shared instance of the category child view model's Hilt key-module provide factory,
 * created when the class is initialized.
 */
package app.valvilia.modules;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CategoryChildViewModelModule {
    public static final YLValviLiaCategoryChildViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLValviLiaCategoryChildViewModel_HiltModules_KeyModule_ProvideFactory();
}
