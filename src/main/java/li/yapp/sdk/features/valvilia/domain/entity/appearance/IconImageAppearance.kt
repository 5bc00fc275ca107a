package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * The tint of an icon.
 */
data class IconImageAppearance(val color: Int)
