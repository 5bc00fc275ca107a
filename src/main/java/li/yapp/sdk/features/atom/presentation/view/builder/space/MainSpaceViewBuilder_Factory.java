/*
 * Builds MainSpaceViewBuilder instances from a map of blueprint classes to providers: get() pulls
 * the map from the wrapped provider, while the static create and newInstance make a factory or a
 * builder directly.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space;

import G9.e_2;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class MainSpaceViewBuilder_Factory implements e_2 {
    public final Provider providerProvider;

    public MainSpaceViewBuilder_Factory(Provider providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public MainSpaceViewBuilder get() {
        // The map is fetched from providerProvider again on every call, not once in the
        // constructor.
        return newInstance((Map) this.providerProvider.get());
    }

    public static MainSpaceViewBuilder_Factory create(Provider providerProvider) {
        return new MainSpaceViewBuilder_Factory(providerProvider);
    }

    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider> map) {
        return new MainSpaceViewBuilder((Map) map);
    }
}
