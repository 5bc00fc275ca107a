/*
 * Holds one shared SplashViewModel key-module provide factory, created when the class is first
 * initialized.
 */
package app.viewmodel.continuation;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SplashViewModelFactoryHolder {
    public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory factory = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
}
