/*
 * Turns a thumbnail component's properties into its aspect ratio, fill and crop mode.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance

/**
 * A thumbnail: aspectRatio "W:H" (1:1 if unset or unreadable), backgroundColor, trimType
 * ("circumscribed" crops to fill, anything else fits inside).
 */
class ThumbnailImageAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ThumbnailImageAppearance {
        // "16:9" gives 16 and 9, with spaces around the numbers trimmed; "16:x", "0:1" or "1:2:3"
        // fail the check below and become 1:1.
        val ratio = properties.string("aspectRatio", "1:1").split(":").mapNotNull { it.trim().toIntOrNull() }
        return ThumbnailImageAppearance(
            aspectRatio = if (ratio.size == 2 && ratio.all { it > 0 }) {
                ThumbnailImageAppearance.AspectRatio(ratio[0], ratio[1])
            } else {
                ThumbnailImageAppearance.AspectRatio(1, 1)
            },
            backgroundColor = properties.color("backgroundColor", WHITE),
            trimType = if (properties.string("trimType") == "circumscribed") {
                // Only the exact lowercase value "circumscribed" selects Circumscribed.
                ThumbnailImageAppearance.TrimType.Circumscribed
            } else {
                ThumbnailImageAppearance.TrimType.Inscribed
            },
        )
    }
}
