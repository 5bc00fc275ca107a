/*
 * Holds one TitleBlockMapper_Factory instance, created at class initialization and shared through
 * a static field.
 */
package app.blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper_Factory;

public abstract class TitleBlockMapperHolder {
    public static final TitleBlockMapper_Factory TITLE_BLOCK_MAPPER_FACTORY = new TitleBlockMapper_Factory();
}
