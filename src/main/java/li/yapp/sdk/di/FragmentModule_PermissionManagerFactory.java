/*
 * Lets Dagger build a PermissionManager for a Fragment by calling FragmentModule.permissionManager
 * with the fragment read from fragmentProvider when get runs. Nothing is cached here, so each get
 * makes a new manager for whatever fragment the provider returns at that moment. The static
 * permissionManager serves callers already holding the fragment and turns a null result into a
 * NullPointerException.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Dagger factory for FragmentModule.permissionManager(Fragment).
 */
public final class FragmentModule_PermissionManagerFactory implements Factory<PermissionManager> {
  public final FragmentModule module;
  public final Provider<Fragment> fragmentProvider;

  public FragmentModule_PermissionManagerFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionManager get() {
    return permissionManager(module, fragmentProvider.get());
  }

  public static FragmentModule_PermissionManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_PermissionManagerFactory(module, fragmentProvider);
  }

  public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.permissionManager(fragment));
  }
}
