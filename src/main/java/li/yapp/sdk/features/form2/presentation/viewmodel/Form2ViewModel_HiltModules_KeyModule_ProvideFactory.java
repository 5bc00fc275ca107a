package li.yapp.sdk.features.form2.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * Hilt key-module factory: marks Form2ViewModel as a Hilt view model.
 */
public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return true;
  }
}
