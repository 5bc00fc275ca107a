/*
 * Supplies AnywhereActivityResultLauncher instances to Dagger. create returns the shared factory
 * kept in AnywhereActivityResultLauncherHolder, and get builds a new launcher on every call
 * without any dependencies.
 */
package li.yapp.sdk.core.presentation.util;

import dagger.internal.Factory;

import instanceholders.AnywhereActivityResultLauncherHolder;

public final class AnywhereActivityResultLauncher_Factory implements Factory<AnywhereActivityResultLauncher> {
  @Override
  public AnywhereActivityResultLauncher get() {
    return newInstance();
  }

  public static AnywhereActivityResultLauncher_Factory create() {
    return AnywhereActivityResultLauncherHolder.INSTANCE;
  }

  public static AnywhereActivityResultLauncher newInstance() {
    return new AnywhereActivityResultLauncher();
  }
}
