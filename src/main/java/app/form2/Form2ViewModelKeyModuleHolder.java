/*
 * Holds one Form2ViewModel_HiltModules_KeyModule_ProvideFactory instance, created at class
 * initialization and shared through the static FACTORY field.
 */
package app.form2;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class Form2ViewModelKeyModuleHolder {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
}
