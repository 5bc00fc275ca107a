/*
 * Which side of a horizontal item its image takes: START or END.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

enum class HorizontalItemImagePosition { START, END }
