/*
 * Dagger Factory for TitleButtonBlockMapper: get() and newInstance() each build a new stateless
 * mapper, while create() always hands back the factory kept in TitleButtonBlockMapperHolder.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class TitleButtonBlockMapper_Factory implements Factory<TitleButtonBlockMapper> {
    @Override
    public TitleButtonBlockMapper get() {
        return newInstance();
    }

    public static TitleButtonBlockMapper_Factory create() {
        return app.blockmapper.TitleButtonBlockMapperHolder.TITLE_BUTTON_BLOCK_MAPPER_FACTORY;
    }

    public static TitleButtonBlockMapper newInstance() {
        return new TitleButtonBlockMapper();
    }
}
