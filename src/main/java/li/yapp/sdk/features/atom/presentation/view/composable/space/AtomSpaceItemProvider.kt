package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import java.util.WeakHashMap

/**
 * The lazy-layout slots of the main space, one per item of the flat list (a group, its blocks, a
 * grid's cells). A vertical group or a grid block draws its own box (background, border, shadow);
 * other groups, blocks and cells are drawn by the factories. Blocks and cells are clipped by the
 * inner shapes of the containers that hold them (containerShapes, set while measuring).
 */
@OptIn(ExperimentalFoundationApi::class)
class AtomSpaceItemProvider(
    private val density: Density,
    private val groupFactory: IBlueprintViewFactory<GroupViewBlueprint>,
    private val blockFactory: IBlueprintViewFactory<BlockViewBlueprint>,
    private val itemFactory: IBlueprintViewFactory<ItemViewBlueprint>,
    private val items: List<Item>,
    private val state: MainSpaceState,
) : LazyLayoutItemProvider {
    /**
     * As data classes, items and containers compare by value, blueprint included.
     */
    // The main space names these containers and cornerRadiusSet (the Java copy clipContainers and
    // innerCornerRadius).
    data class Item(val blueprint: ViewBlueprint, val containers: List<Container> = emptyList()) {
        data class Container(val blueprint: ViewBlueprint, val cornerRadiusSet: CornerRadiusSet)
    }

    /** The content bounds of each rounded container, in the space's viewport coordinates. */
    val containerShapes: MutableMap<ViewBlueprint, Rect> = WeakHashMap()

    override val itemCount: Int
        get() = items.size

    @Composable
    override fun Item(index: Int, key: Any) {
        val item = items[index]
        when (val blueprint = item.blueprint) {
            is VerticalGroupViewBlueprint -> Container(
                item, blueprint.background, blueprint.border, blueprint.margin, blueprint.cornerRadius, blueprint.elevation,
            )
            is GridBlockViewBlueprint -> Container(
                item, blueprint.background, blueprint.border, blueprint.margin, blueprint.cornerRadius, blueprint.elevation,
            )
            is GroupViewBlueprint -> groupFactory(blueprint, Modifier.fillMaxWidth().wrapContentHeight().reportSize(blueprint))
            is BlockViewBlueprint -> blockFactory(
                blueprint, Modifier.fillMaxWidth().wrapContentHeight().reportSize(blueprint).clip(item.containers),
            )
            is ItemViewBlueprint -> itemFactory(
                blueprint, Modifier.fillMaxWidth().wrapContentHeight().reportSize(blueprint).clip(item.containers),
            )
            else -> Unit
        }
    }

    /** The box of a vertical group or grid block, as tall as the measure gave it. */
    @Composable
    private fun Container(item: Item, background: li.yapp.sdk.features.atom.domain.entity.appearance.Background, border: Border, margin: RectDp, cornerRadius: Dp, elevation: Dp) {
        AtomContainer(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().clip(item.containers),
            background = background,
            backgroundImageAlignment = VerticalAlignment.Top,
            border = border,
            margin = margin,
            padding = RectDp.EMPTY,
            cornerRadius = cornerRadius,
            elevation = elevation,
        ) {}
    }

    /** Tells the state when a child's height changes, so the remaining scroll follows it. */
    private fun Modifier.reportSize(blueprint: ViewBlueprint): Modifier = composed {
        var height by remember { mutableStateOf<Int?>(null) }
        onSizeChanged { size ->
            height?.let { old -> if (old != size.height) state.onContentSizeChanged(blueprint, old, size.height) }
            height = size.height
        }
    }

    /** Clips to the intersection of the inner shapes of containers (outer first). */
    private fun Modifier.clip(containers: List<Item.Container>): Modifier =
        if (containers.isEmpty()) this else composed {
            var bounds by remember { mutableStateOf(Rect.Zero) }
            onGloballyPositioned { bounds = it.boundsInParent() }
                .drawWithContent {
                    var clip: Path? = null
                    for (container in containers) {
                        val shape = containerShapes[container.blueprint] ?: continue
                        val corners = container.cornerRadiusSet
                        val path = Path().apply {
                            addRoundRect(
                                RoundRect(
                                    shape.translate(-bounds.left, -bounds.top),
                                    corners.topStart, corners.topEnd, corners.bottomEnd, corners.bottomStart,
                                )
                            )
                        }
                        clip = clip?.let { Path().apply { op(it, path, PathOperation.Intersect) } } ?: path
                    }
                    val path = clip
                    if (path == null) drawContent() else clipPath(path) { this@drawWithContent.drawContent() }
                }
        }

    /** rect (a container's bounds) less its margin and border: where its content goes. */
    fun createContainerShape(rect: IntRect, margin: RectDp, border: Border): Rect = with(density) {
        Rect(
            rect.left + (margin.left + border.width.left).composeDp.toPx(),
            rect.top + (margin.top + border.width.top).composeDp.toPx(),
            rect.right - (margin.right + border.width.right).composeDp.toPx(),
            rect.bottom - (margin.bottom + border.width.bottom).composeDp.toPx(),
        )
    }
}
