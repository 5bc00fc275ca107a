/*
 * Holds one ButtonBlockMapper_Factory instance, created at class initialization and shared through
 * a static field.
 */
package app.blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper_Factory;

public abstract class ButtonBlockMapperHolder {
    public static final ButtonBlockMapper_Factory BUTTON_BLOCK_MAPPER_FACTORY = new ButtonBlockMapper_Factory();
}
