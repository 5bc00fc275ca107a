package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/**
 * A container's own look: its fill (backgroundColor, white if unset) and whether it is hidden.
 */
class ContainerAppearanceMapper {
    fun backgroundColor(properties: List<AppearanceInfo.Property>): Int =
        properties.color("backgroundColor", WHITE)

    fun hidden(properties: List<AppearanceInfo.Property>): Boolean = properties.bool("hidden")
}
