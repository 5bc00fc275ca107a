/*
 * Holds one TitleButtonBlockMapper_Factory instance, created at class initialization and shared
 * through a static field.
 */
package app.blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper_Factory;

public abstract class TitleButtonBlockMapperHolder {
    public static final TitleButtonBlockMapper_Factory TITLE_BUTTON_BLOCK_MAPPER_FACTORY = new TitleButtonBlockMapper_Factory();
}
