/*
 * Turns an icon component's properties into its tint; an unset or unparsable color gives opaque
 * black.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance

/**
 * An icon's tint (color, black if unset).
 */
class IconImageAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>) =
        IconImageAppearance(properties.color("color", BLACK))
}
