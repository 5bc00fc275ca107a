package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * Hilt's key of YLValviLiaFreeWordSearchViewModel in the map of Hilt view models (Hilt 2.52 shape: the value
 * is always true).
 */
public final class YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
