package li.yapp.sdk.features.atom.domain.entity.element

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

/**
 * An accessory: its appearance (with where it sits) and its label.
 */
data class Accessory<P : AccessoryAppearance.Position>(
    val appearance: AccessoryAppearance<out P>,
    val text: String,
)
