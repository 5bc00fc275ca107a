/*
 * Models the blocks a group holds as a closed set of data classes, so a when expression over Block
 * is checked to cover every kind. Each kind carries the id and ContainerAppearance of the base
 * class, then its own fields. The item-bearing blocks and PointCardBlock expose Flows that
 * consumers collect. Data-class equality on these compares the Flow objects, not what they emit.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.pointcard.PointCardData

/**
 * One block of a group. The subtype is the block's kind. Blocks with items hold them as a Flow:
 * items written in the layout come at once, items of a data address when they have been loaded.
 */
sealed class Block {
    abstract val id: String
    /**
     * The block's outer box, kept apart from kind-specific styling such as CarouselBlock's
     * carousel.
     */
    abstract val appearance: ContainerAppearance
}

/**
 * columnCount items go to a row, with dividerSize between them. items may emit more than once.
 */
data class GridBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val columnCount: Int,
    val dividerSize: Dp,
    val items: Flow<List<Item>>,
) : Block()

data class HorizontalScrollBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val dividerWidth: Dp,
    val itemWidthFraction: Float,
    val items: Flow<List<Item>>,
) : Block()

/**
 * Paging, auto-scroll and indicator settings live in carousel, not in appearance.
 */
data class CarouselBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val carousel: CarouselBlockAppearance,
    val items: Flow<List<Item>>,
) : Block()

data class TitleBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val title: String,
    val text: Text,
) : Block()

/**
 * Holds two Action/EventAnalytics pairs: action with eventAnalytics, and buttonAction with
 * buttonEventAnalytics. Keep each pair together when mapping.
 */
data class TitleButtonBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val title: String,
    val text: Text,
    val gap: Dp,
    val buttonText: String,
    val iconUri: Uri,
    val button: Button,
    val action: Action,
    val eventAnalytics: EventAnalytics,
    val buttonAction: Action,
    val buttonEventAnalytics: EventAnalytics,
) : Block()

data class ButtonBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val text: String,
    val iconUri: Uri,
    val button: Button,
    val action: Action,
    val eventAnalytics: EventAnalytics,
) : Block()

/**
 * For a cached page, FetchPageUseCase replaces data with a flow that emits only a
 * PointCardData.Error.
 */
data class PointCardBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val data: Flow<PointCardData>,
) : Block()

/**
 * Holds a single videoUri, and repeatEnabled loops it.
 */
data class VideoBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val videoUri: Uri,
    val repeatEnabled: Boolean,
) : Block()

/** A block of a type this version does not know. */
data class UnknownBlock(
    override val id: String,
    override val appearance: ContainerAppearance,
    val type: String,
) : Block()
