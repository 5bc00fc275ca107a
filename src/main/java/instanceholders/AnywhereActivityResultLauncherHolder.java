package instanceholders;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher_Factory;

/**
 * Dagger's instance holder of the factory: the one AnywhereActivityResultLauncher_Factory that
 * create() hands out.
 */
public final class AnywhereActivityResultLauncherHolder {
    public static final AnywhereActivityResultLauncher_Factory INSTANCE = new AnywhereActivityResultLauncher_Factory();
}
