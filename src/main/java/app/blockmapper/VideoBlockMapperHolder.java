/*
 * Holds one VideoBlockMapper_Factory instance, created at class initialization and shared through
 * a static field.
 */
package app.blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper_Factory;

public abstract class VideoBlockMapperHolder {
    public static final VideoBlockMapper_Factory VIDEO_BLOCK_MAPPER_FACTORY = new VideoBlockMapper_Factory();
}
