/*
 * Holds one static ValvaniaReviewDialogViewModel key-module provide factory, and the abstract
 * class itself is never instantiated.
 */
package app.viewmodel.continuation;

import li.yapp.sdk.core.presentation.viewmodel.ValvaniaReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ValvaniaReviewDialogViewModelFactoryHolder {
    public static final ValvaniaReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory factory = new ValvaniaReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
}
