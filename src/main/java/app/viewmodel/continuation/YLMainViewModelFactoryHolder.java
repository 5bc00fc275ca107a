/*
 * Holds one shared YLMainViewModel key-module provide factory, created when the class is first
 * initialized.
 */
package app.viewmodel.continuation;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class YLMainViewModelFactoryHolder {
    public static final YLMainViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLMainViewModel_HiltModules_KeyModule_ProvideFactory();
}
