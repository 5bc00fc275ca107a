/*
 * Turns item JSON into domain Items, either from a block's own list or from the list that a
 * block's data address returns. The list form chooses between an eager flowOf and a cold flow that
 * calls AtomDataRemoteDataSource, and both end in the single-item map. That map first builds one
 * ItemContent holding every field, whatever the type. It then picks the concrete Item class from
 * the type string and gives it the id, the content and the item appearance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.ItemJSON
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

/**
 * アイテムJSONをドメインのItemに変換する.
 */
class ItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val dataSource: AtomDataRemoteDataSource,
) {
    /**
     * A block's items: its own items at once when dataUrl is empty; else, on collection, the
     * items the data address answers (a failure ends the flow with it).
     */
    fun map(items: List<ItemJSON>, dataUrl: String): Flow<List<Item>> =
        if (dataUrl.isEmpty()) {
            // items.map runs when this method is called, not when the flow is collected, so
            // mapping errors surface here.
            flowOf(items.map(::map))
        } else {
            // The request sends no cookie, unlike a point card's, and the block's own items are
            // ignored. Each collection repeats the request.
            flow { emit(dataSource.request(dataUrl, null).items.map(::map)) }
        }

    fun map(json: ItemJSON): Item {
        // The result exposes separate image, contents and text lists, which fill the three
        // accessory fields below.
        val accessories = accessoryMapper.map(json.accessories, appearanceMapper)
        // Video fields and autoPlay are filled for every type, not only for video_a.
        val content = ItemContent(
            imageUri = appearanceMapper.uri(json.imageUri),
            placeholderImageUri = appearanceMapper.uri(json.placeholderImageUri),
            text1 = json.text1,
            text2 = json.text2,
            text3 = json.text3,
            videoUri = appearanceMapper.uri(json.videoUri),
            isAutoPlay = json.autoPlay,
            action = actionMapper.map(json.action),
            eventAnalytics = actionMapper.map(json.analytics),
            imageAccessories = accessories.image,
            contentsAccessories = accessories.contents,
            textAccessories = accessories.text,
        )
        // The item's look is mapped with item() rather than container(), which the blocks use.
        val appearance = appearanceMapper.item(json.appearance)
        val id = json.id
        // Type matching is exact: "card_a" gives CardAItem, but "Card_A" gives UnknownItem, which
        // keeps the raw type along with the full content and appearance.
        return when (json.type) {
            "card_a" -> CardAItem(id, content, appearance)
            "card_b" -> CardBItem(id, content, appearance)
            "card_c" -> CardCItem(id, content, appearance)
            "horizontal_a" -> HorizontalAItem(id, content, appearance)
            "horizontal_b" -> HorizontalBItem(id, content, appearance)
            "horizontal_c" -> HorizontalCItem(id, content, appearance)
            "vertical_a" -> VerticalAItem(id, content, appearance)
            "vertical_b" -> VerticalBItem(id, content, appearance)
            "vertical_c" -> VerticalCItem(id, content, appearance)
            "vertical_d" -> VerticalDItem(id, content, appearance)
            "vertical_e" -> VerticalEItem(id, content, appearance)
            "image_a" -> ImageAItem(id, content, appearance)
            "text_a" -> TextAItem(id, content, appearance)
            "video_a" -> VideoAItem(id, content, appearance)
            else -> UnknownItem(id, json.type, content, appearance)
        }
    }
}
