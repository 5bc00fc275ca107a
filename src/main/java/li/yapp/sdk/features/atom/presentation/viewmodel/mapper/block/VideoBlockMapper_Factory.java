/*
 * Dagger Factory for VideoBlockMapper: get() and newInstance() create a new mapper on every call,
 * and create() returns the single factory stored in VideoBlockMapperHolder.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class VideoBlockMapper_Factory implements Factory<VideoBlockMapper> {
    @Override
    public VideoBlockMapper get() {
        return newInstance();
    }

    public static VideoBlockMapper_Factory create() {
        return app.blockmapper.VideoBlockMapperHolder.VIDEO_BLOCK_MAPPER_FACTORY;
    }

    public static VideoBlockMapper newInstance() {
        return new VideoBlockMapper();
    }
}
