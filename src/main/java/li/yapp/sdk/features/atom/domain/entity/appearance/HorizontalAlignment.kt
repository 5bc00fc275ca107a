/*
 * Horizontal placement, with three values: left, center and right.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class HorizontalAlignment { Left, Center, Right }
