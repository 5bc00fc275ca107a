/*
 * Dagger Factory for TitleBlockMapper: get() and newInstance() construct a new mapper on each
 * call, and create() returns the one factory held by TitleBlockMapperHolder.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class TitleBlockMapper_Factory implements Factory<TitleBlockMapper> {
    @Override
    public TitleBlockMapper get() {
        return newInstance();
    }

    public static TitleBlockMapper_Factory create() {
        return app.blockmapper.TitleBlockMapperHolder.TITLE_BLOCK_MAPPER_FACTORY;
    }

    public static TitleBlockMapper newInstance() {
        return new TitleBlockMapper();
    }
}
