/*
 * Builds BasicPageViewBuilder instances from a map of blueprint classes to providers: get() pulls
 * the map from the wrapped provider, while the static create and newInstance make a factory or a
 * builder directly.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page;

import G9.e_2;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class BasicPageViewBuilder_Factory implements e_2 {
    public final Provider providerProvider;

    public BasicPageViewBuilder_Factory(Provider providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public BasicPageViewBuilder get() {
        // The map is fetched from providerProvider again on every call, not once in the
        // constructor.
        return newInstance((Map) this.providerProvider.get());
    }

    public static BasicPageViewBuilder_Factory create(Provider providerProvider) {
        return new BasicPageViewBuilder_Factory(providerProvider);
    }

    public static BasicPageViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider> map) {
        return new BasicPageViewBuilder((Map) map);
    }
}
