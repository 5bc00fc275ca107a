package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

/**
 * color is ARGB; typeface is 0 normal, 1 bold, 2 italic, 3 bold italic.
 */
data class Font(
    val color: Int,
    val size: Sp,
    val typeface: Int = 0,
)
