/*
 * Models an item as content plus appearance. ItemContent holds what to show and what a tap does,
 * and each Item subtype binds an id to one ItemContent and one ItemAppearance. All layout subtypes
 * have the same three fields, so only the class tells layouts apart, and a when over Item is what
 * picks the layout. Accessory lists are typed by position: image accessories accept only Inner
 * positions, while contents and text accessories accept only Outer ones, which the compiler
 * checks.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * What an item shows: image, up to three texts, a video, accessories, and what a tap does.
 */
data class ItemContent(
    val imageUri: Uri,
    val placeholderImageUri: Uri,
    val text1: String,
    val text2: String,
    val text3: String,
    val videoUri: Uri,
    val isAutoPlay: Boolean,
    val action: Action,
    val eventAnalytics: EventAnalytics,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
)

/**
 * One cell of a grid, scroll or carousel block. The subtype is the item's layout.
 */
sealed class Item {
    abstract val id: String
    /**
     * Holds the strings, media, accessories and tap action, independent of how the layout arranges
     * them.
     */
    abstract val content: ItemContent
    /**
     * Every layout uses the same ItemAppearance type. Which of its fields apply depends on the
     * subtype.
     */
    abstract val appearance: ItemAppearance
}

/**
 * These are data classes, so equality also checks the class. For example, a CardAItem and a
 * CardBItem with equal id, content and appearance are not equal.
 */
data class CardAItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class CardBItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class CardCItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class HorizontalAItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class HorizontalBItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class HorizontalCItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class VerticalAItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class VerticalBItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class VerticalCItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class VerticalDItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class VerticalEItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class ImageAItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class TextAItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
data class VideoAItem(override val id: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()

/** An item of a type this version does not know. */
data class UnknownItem(override val id: String, val type: String, override val content: ItemContent, override val appearance: ItemAppearance) : Item()
