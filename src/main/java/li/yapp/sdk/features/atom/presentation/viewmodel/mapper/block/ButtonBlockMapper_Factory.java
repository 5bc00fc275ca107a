/*
 * Dagger Factory for ButtonBlockMapper: get() and newInstance() build a fresh mapper on each call,
 * while create() returns the one factory instance held in ButtonBlockMapperHolder.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class ButtonBlockMapper_Factory implements Factory<ButtonBlockMapper> {
    @Override
    public ButtonBlockMapper get() {
        return newInstance();
    }

    public static ButtonBlockMapper_Factory create() {
        return app.blockmapper.ButtonBlockMapperHolder.BUTTON_BLOCK_MAPPER_FACTORY;
    }

    public static ButtonBlockMapper newInstance() {
        return new ButtonBlockMapper();
    }
}
