/*
 * Holds one shared YLMoreViewModel key-module provide factory, created when the class is first
 * initialized.
 */
package app.viewmodel.continuation;

import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class YLMoreViewModelFactoryHolder {
    public static final YLMoreViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLMoreViewModel_HiltModules_KeyModule_ProvideFactory();
}
