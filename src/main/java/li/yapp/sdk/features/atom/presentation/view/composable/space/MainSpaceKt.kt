/*
 * Renders a vertically scrolling main space as a lazy layout. It flattens group, block and
 * grid-cell blueprints into one ordered item list, measures them top to bottom against the scroll
 * offset held in MainSpaceState, and places them shifted up by that offset. Vertical groups go
 * through measureVerticalGroup, which lays grid cells out in rows and columns, drops items that
 * start below the visible bottom, and writes rounded outlines into the item provider's
 * containerShapes map, keyed by blueprint. Other groups are measured in one piece by measureGroup.
 * After every measure pass the total content height, bottom padding included, goes to
 * onContentsHeightMeasurementComplete.
 */
@file:OptIn(ExperimentalFoundationApi::class)
@file:JvmName("MainSpaceKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import app.atom.space.MeasureItem
import app.atom.space.MeasureResult
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.overscroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlin.math.max
import kotlin.math.min

/**
 * Draws the space's background inside AtomContainer with no border, corner radius or elevation.
 * The blueprint's padding also goes to MainSpaceContents, which uses it to offset and narrow the
 * measured content and to add bottom padding to the reported height.
 */
@ExperimentalFoundationApi
@Composable
internal fun MainSpace(
    modifier: Modifier,
    state: MainSpaceState,
    blueprint: MainSpaceViewBlueprint,
    groupFactory: IBlueprintViewFactory<GroupViewBlueprint>,
    blockFactory: IBlueprintViewFactory<BlockViewBlueprint>,
    itemFactory: IBlueprintViewFactory<ItemViewBlueprint>,
    onContentsHeightMeasurementComplete: OnContentHeightMeasurementComplete,
) {
    AtomContainer(
        modifier = modifier,
        // AtomContainer names these background and backgroundImageAlignment.
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = Border(0, RectDp.EMPTY),
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = Dp(0f),
        elevation = Dp(0f),
    ) {
        MainSpaceContents(
            modifier = Modifier,
            state = state,
            groups = blueprint.groups,
            padding = blueprint.padding,
            groupFactory = groupFactory,
            blockFactory = blockFactory,
            itemFactory = itemFactory,
            onContentsHeightMeasurementComplete = onContentsHeightMeasurementComplete,
        )
    }
}

/**
 * Builds the flat item list, the lazy item provider and the measure policy. Every measure pass
 * walks all groups from the content top, so the reported height stays current while the user
 * scrolls.
 */
@ExperimentalFoundationApi
@Composable
@JvmName("_access\$MainSpaceContents")
internal fun MainSpaceContents(
    modifier: Modifier,
    state: MainSpaceState,
    groups: List<GroupViewBlueprint>,
    padding: RectDp,
    groupFactory: IBlueprintViewFactory<GroupViewBlueprint>,
    blockFactory: IBlueprintViewFactory<BlockViewBlueprint>,
    itemFactory: IBlueprintViewFactory<ItemViewBlueprint>,
    onContentsHeightMeasurementComplete: OnContentHeightMeasurementComplete,
) {
    // Read at composition time and captured both by the item flow below and by the measure lambda,
    // which converts every Dp into px with it.
    val density = LocalDensity.current
    // The flow is rebuilt only when groups changes, so the corner radii keep the density that was
    // current at that time.
    val itemsFlow: Flow<List<AtomSpaceItemProvider.Item>> =
        remember(groups) {
            // combine emits only after every source flow has emitted once, and it concatenates
            // their lists in source order. A vertical group holding a plain block and a three-cell
            // grid gives [group, block, grid, cell, cell, cell]. With no groups, nothing is
            // emitted and items keeps its initial empty list.
            combine(
                groups.flatMap<GroupViewBlueprint, Flow<List<AtomSpaceItemProvider.Item>>> { groupBlueprint ->
                    when (groupBlueprint) {
                        is VerticalGroupViewBlueprint -> {
                            // Null when the group is not rounded; otherwise the outer radius is
                            // shrunk by the border width on each side.
                            val groupCorners = groupBlueprint.cornerRadius.takeIf { it > 0.dp }?.let {
                                createInnerCornerRadius(density, it, groupBlueprint.border.width)
                            }
                            // The group itself always comes first and has no container, followed
                            // by one flow per block.
                            listOf(
                                flowOf(
                                    listOf(
                                        AtomSpaceItemProvider.Item(
                                            blueprint = groupBlueprint,
                                        )
                                    )
                                )
                            ) + groupBlueprint.blocks
                                .map { blockBlueprint ->
                                    when (blockBlueprint) {
                                        is GridBlockViewBlueprint -> {
                                            // Null contents are skipped, so the whole combined
                                            // list is held back until each grid has delivered
                                            // non-null content at least once.
                                            blockBlueprint.content
                                                .filterNotNull()
                                                .map<GridBlockViewBlueprint.Content, List<AtomSpaceItemProvider.Item>> { cells ->
                                                    if (cells.items.isEmpty()) {
                                                        // A grid with no cells contributes nothing, not even
                                                        // its own block entry, so measurement never sees it.
                                                        emptyList()
                                                    } else {
                                                        // Inner radius for the grid's own outline; cells get
                                                        // it as a second container after the group's.
                                                        val blockCorners = blockBlueprint.cornerRadius.takeIf { it > 0.dp }?.let {
                                                            createInnerCornerRadius(density, it, blockBlueprint.border.width)
                                                        }
                                                        // The grid block entry sits right before its cells.
                                                        // That order is what flattenChildItems relies on to
                                                        // find the cells during measurement.
                                                        listOf(
                                                            AtomSpaceItemProvider.Item(
                                                                blueprint = blockBlueprint,
                                                                containers = listOfNotNull(
                                                                    groupCorners?.let { AtomSpaceItemProvider.Item.Container(blueprint = groupBlueprint, cornerRadiusSet = it) },
                                                                ),
                                                            ),
                                                        ) + cells.items.map {
                                                            AtomSpaceItemProvider.Item(
                                                                blueprint = it.blueprint,
                                                                containers = listOfNotNull(
                                                                    groupCorners?.let { AtomSpaceItemProvider.Item.Container(blueprint = groupBlueprint, cornerRadiusSet = it) },
                                                                    blockCorners?.let { AtomSpaceItemProvider.Item.Container(blueprint = blockBlueprint, cornerRadiusSet = it) },
                                                                ),
                                                            )
                                                        }
                                                    }
                                                }
                                        }
                                        else -> {
                                            // Blocks other than grids are a single static entry
                                            // that carries only the group's container.
                                            flowOf<List<AtomSpaceItemProvider.Item>>(
                                                listOf(
                                                    AtomSpaceItemProvider.Item(
                                                        blueprint = blockBlueprint,
                                                        containers = listOfNotNull(
                                                            groupCorners?.let { AtomSpaceItemProvider.Item.Container(blueprint = groupBlueprint, cornerRadiusSet = it) },
                                                        ),
                                                    ),
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                        else -> {
                            // Groups that are not vertical contribute only their own entry; their
                            // blocks are not flattened into the list.
                            listOf(
                                flowOf(
                                    listOf(
                                        AtomSpaceItemProvider.Item(
                                            blueprint = groupBlueprint,
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            ) { flatList ->
                flatList.flatMap { it }
            }
        }
    // Until the combined flow first emits, the list is empty and the measure pass lays out
    // nothing.
    val items by itemsFlow.collectAsState(initial = emptyList())
    // The remember has no keys, so only a change of items produces a new provider. The density,
    // factories and state from the first composition are kept.
    val itemProvider by remember {
        derivedStateOf {
            AtomSpaceItemProvider(
                density = density,
                groupFactory = groupFactory,
                blockFactory = blockFactory,
                itemFactory = itemFactory,
                items = items,
                state = state,
            )
        }
    }
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    // Positions in this list are the item indices handed to scope.measure and stored in every
    // MeasureItem.
    val blueprints = remember(items) { items.map { it.blueprint } }
    // Updated from onGloballyPositioned below, so it holds the layout's last known window bounds.
    var contentBounds by remember { mutableStateOf(Rect.Zero) }
    // Recreated whenever the bounds change. isScrollInProgress is a getter, so it reads the state
    // live rather than a snapshot.
    val atomScrollableContainerState by remember(contentBounds) {
        derivedStateOf {
            object : AtomScrollableContainerState {
                override val containerBoundsInWindow: Rect = contentBounds
                override val isScrollInProgress: Boolean get() = state.isScrollInProgress
            }
        }
    }
    // Lets descendants read the window bounds and scroll status of this container.
    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState
    ) {
        // The modifier order applies the state's required modifier before position tracking, then
        // scrolling, then overscroll drawing.
        LazyLayout(
            itemProvider = { itemProvider },
            modifier = modifier
                .then(state.requiredModifier)
                .onGloballyPositioned { contentBounds = it.boundsInWindow() }
                .scrollable(
                    state = state,
                    orientation = Orientation.Vertical,
                    overscrollEffect = overscrollEffect,
                )
                .overscroll(overscrollEffect),
        ) { constraints ->
            val contentLeft = with(density) { padding.left.composeDp.toPx().toInt() }
            // Padding offsets are truncated to whole pixels, as are all Dp-to-px conversions in
            // the measure code.
            val contentTop = with(density) { padding.top.composeDp.toPx().toInt() }
            // Example: maxWidth 1080 with 16 dp left and right padding at density 3 gives 96 px,
            // so contentWidth is 984. A negative result becomes 0.
            val contentWidth = (constraints.maxWidth - with(density) { (padding.left + padding.right).composeDp.toPx().toInt() })
                .coerceAtLeast(0)
            // MainSpaceState keeps the scroll position as layoutTopOffset.
            val visibleRangeTop = state.layoutTopOffset
            // The visible window is the layout's own max height, starting at the scroll offset.
            val visibleRangeHeight = constraints.maxHeight
            // Blocks of a group follow it in the flat list until the next group.
            val flattenItems: (MeasureItem) -> List<MeasureItem> = { parent ->
                ((parent.index + 1) until blueprints.size)
                    .takeWhile { blueprints[it] !is GroupViewBlueprint }
                    .filter { blueprints[it] is BlockViewBlueprint }
                    .map { MeasureItem(it, blueprints[it]) }
            }
            // Cells of a grid block follow it in the flat list.
            val flattenChildItems: (MeasureItem) -> List<MeasureItem> = { parent ->
                ((parent.index + 1) until blueprints.size)
                    .takeWhile { blueprints[it] is ItemViewBlueprint }
                    .map { MeasureItem(it, blueprints[it]) }
            }
            // Layout items collected from every group in list order, which is also their placement
            // order.
            val layoutItems = ArrayList<MeasureResult.LayoutItem>()
            var contentY = contentTop
            // Only groups are handled here; blocks and cells follow their group in the list and
            // are measured by that group's measure function.
            blueprints.forEachIndexed { index, blueprint ->
                if (blueprint is GroupViewBlueprint) {
                    val result = if (blueprint is VerticalGroupViewBlueprint) {
                        // Vertical groups are measured block by block, with culling and grid
                        // layout.
                        measureVerticalGroup(
                            this,
                            itemProvider,
                            density,
                            contentY,
                            contentLeft,
                            contentWidth,
                            visibleRangeTop,
                            visibleRangeHeight,
                            MeasureItem(index, blueprint),
                            flattenItems,
                            flattenChildItems,
                        )
                    } else {
                        // Other groups are measured at the content width with unbounded height.
                        measureGroup(
                            this,
                            contentY,
                            contentLeft,
                            Constraints(maxWidth = contentWidth),
                            MeasureItem(index, blueprint),
                        )
                    }
                    layoutItems.addAll(result.layoutItems)
                    // Each group starts where the previous one ended, with no extra spacing.
                    contentY = result.bottom
                }
            }
            // Example: if the last group ends at 2400 px and the bottom padding is 16 dp at
            // density 3, the reported height is 2448.
            onContentsHeightMeasurementComplete(contentY + with(density) { padding.bottom.composeDp.toPx().toInt() })
            // The layout always takes the full max size, whatever the content height.
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Content coordinates are shifted by the scroll offset. With an offset of 500, an
                // item at top 700 is placed at 200.
                layoutItems.forEach { it.placeable.place(it.left, it.top - visibleRangeTop) }
            }
        }
    }
}

/**
 * Inner corner radii for a rounded container, found by subtracting each adjacent inset from the
 * outer radius and never going below zero. Example: radius 12 dp, left inset 2 dp and top inset 4
 * dp give topStart x 10 dp and y 8 dp, converted to px.
 */
private fun createInnerCornerRadius(
    density: Density,
    outsideRadius: Dp,
    innerMargin: RectDp,
): CornerRadiusSet = with(density) {
    CornerRadiusSet(
        topStart = CornerRadius(
            x = (outsideRadius - innerMargin.left).composeDp.toPx().coerceAtLeast(0f),
            y = (outsideRadius - innerMargin.top).composeDp.toPx().coerceAtLeast(0f),
        ),
        topEnd = CornerRadius(
            x = (outsideRadius - innerMargin.right).composeDp.toPx().coerceAtLeast(0f),
            y = (outsideRadius - innerMargin.top).composeDp.toPx().coerceAtLeast(0f),
        ),
        bottomEnd = CornerRadius(
            x = (outsideRadius - innerMargin.right).composeDp.toPx().coerceAtLeast(0f),
            y = (outsideRadius - innerMargin.bottom).composeDp.toPx().coerceAtLeast(0f),
        ),
        bottomStart = CornerRadius(
            x = (outsideRadius - innerMargin.left).composeDp.toPx().coerceAtLeast(0f),
            y = (outsideRadius - innerMargin.bottom).composeDp.toPx().coerceAtLeast(0f),
        ),
    )
}

// Largest height that still fits into Constraints next to the given width.
private fun clampToMaxConstraint(a: Int): Int = when {
    // Example: a width of 1080 or Infinity returns 262142, a width of 20000 returns 65534, and one
    // of 40000 returns 32766.
    a == Constraints.Infinity || a < 8191 -> 262142
    a < 32767 -> 65534
    a < 65535 -> 32766
    else -> 8190
}

/**
 * Measures a whole group at the given width and stacks its placeables downward from contentTop.
 * The returned bottom is contentTop plus the sum of their heights.
 */
private fun measureGroup(
    scope: LazyLayoutMeasureScope,
    contentTop: Int,
    contentLeft: Int,
    constraints: Constraints,
    item: MeasureItem,
): MeasureResult {
    var last = contentTop
    val layoutItems = scope.measure(item.index, constraints).map { placeable ->
        MeasureResult.LayoutItem(
            item.index,
            MeasureResult.LayoutItem.Type.GROUP,
            placeable,
            last,
            contentLeft,
            placeable.height,
            0,
        ).also { last += placeable.height }
    }
    // With no placeables, the bottom stays at contentTop and the list is empty.
    return MeasureResult(last, layoutItems)
}

/**
 * Lays out a vertical group's blocks inside its inset of margin, padding and border. Grid blocks
 * are expanded into cell rows. Blocks are measured until one starts below the visible bottom,
 * unless the group is rounded. The group is measured last, at the height its blocks took, and
 * placed before them.
 */
private fun measureVerticalGroup(
    scope: LazyLayoutMeasureScope,
    spaceItemProvider: AtomSpaceItemProvider,
    density: Density,
    contentTop: Int,
    contentLeft: Int,
    contentWidth: Int,
    visibleRangeTop: Int,
    visibleRangeHeight: Int,
    item: MeasureItem,
    flattenItems: (MeasureItem) -> List<MeasureItem>,
    flattenChildItems: (MeasureItem) -> List<MeasureItem>,
): MeasureResult = with(density) {
    // Only block entries are collected; grid cells are found later from their grid block through
    // flattenChildItems.
    val group = flattenItems(item)
    val groupBlueprintHolder = item.blueprint as VerticalGroupViewBlueprint
    // Total inset from the group edge to its blocks. Every side is used for placement and width,
    // and the bottom is added after the last block.
    val margin = groupBlueprintHolder.margin + groupBlueprintHolder.padding + groupBlueprintHolder.border.width
    // contentY is the running top, in content px, of the next block.
    var contentY = contentTop + margin.top.composeDp.toPx().toInt()
    val items = ArrayList<MeasureResult.LayoutItem>()
    for (it in group) {
        val result = if (it.blueprint is GridBlockViewBlueprint) {
            val groupLeft = margin.left.composeDp.toPx().toInt() + contentLeft
            val groupWidth = max(contentWidth - (margin.left + margin.right).composeDp.toPx().toInt(), 0)
            val blockItem = MeasureItem(it.index, it.blueprint)
            val cells = flattenChildItems(blockItem)
            // No cells means no layout items; the bottom stays at contentY and this block's
            // container shape is left unchanged.
            if (cells.isEmpty()) {
                MeasureResult(contentY, emptyList())
            } else {
                // A first cell that is an EmptyItemViewBlueprint switches the grid to one column
                // without block padding.
                val isEmptyCell = (cells.getOrNull(0)?.blueprint as ItemViewBlueprint?) is EmptyItemViewBlueprint
                val blueprint = blockItem.blueprint as GridBlockViewBlueprint
                val blockPadding = if (isEmptyCell) RectDp.EMPTY else blueprint.padding
                val blockMargin = blueprint.margin + blockPadding + blueprint.border.width
                // Cell rows start below the block's margin, padding and border.
                var rowTop = blockMargin.top.composeDp.toPx().toInt() + contentY
                val cellLeft = blockMargin.left.composeDp.toPx().toInt() + groupLeft
                val cellsWidth = max(groupWidth - (blockMargin.left + blockMargin.right).composeDp.toPx().toInt(), 0)
                val columnCount = if (isEmptyCell) 1 else blueprint.columnCount
                val cellItems = ArrayList<MeasureResult.LayoutItem>()
                // Divider size in px: the width goes between columns and the height between rows.
                val (dividerWidth, dividerHeight) = blueprint.dividerSize.let { dividerSize ->
                    listOf(
                        dividerSize.width.composeDp.toPx().toInt(),
                        dividerSize.height.composeDp.toPx().toInt(),
                    )
                }
                // Example: cellsWidth 900, three columns and a 12 px divider give (900 − 24) / 3 =
                // 292 px per cell.
                val cellWidth = max(cellsWidth - (columnCount - 1) * dividerWidth, 0) / columnCount
                // Ceiling division. Seven cells in three columns give 2 + 1 = 3 rows.
                val rowCount = cells.size / columnCount + if (cells.size % columnCount > 0) 1 else 0
                for (row in 0 until rowCount) {
                    var rowHeight = 0
                    for (column in 0 until columnCount) {
                        val cellIndex = row * columnCount + column
                        // Only the last row can be partial, and its missing columns are skipped.
                        if (cellIndex >= cells.size) {
                            break
                        }
                        val index = cells[cellIndex].index
                        // Cells get a fixed max width and unbounded height, so each row's height
                        // comes from its content.
                        val placeables = scope.measure(
                            index,
                            Constraints(maxWidth = cellWidth, maxHeight = Constraints.Infinity),
                        )
                        // Several placeables for one cell are stacked below each other in that
                        // cell's column.
                        var cellY = rowTop
                        for (placeable in placeables) {
                            // Cells are kept only while their row starts inside the visible range.
                            if (rowTop < visibleRangeTop + visibleRangeHeight) {
                                cellItems.add(
                                    MeasureResult.LayoutItem(
                                        index,
                                        MeasureResult.LayoutItem.Type.ITEM,
                                        placeable,
                                        cellY,
                                        (cellWidth + dividerWidth) * column + cellLeft,
                                        placeable.height,
                                        0,
                                    )
                                )
                            }
                            cellY += placeable.height
                        }
                        // A row is as tall as its tallest cell stack.
                        rowHeight = max(rowHeight, cellY - rowTop)
                    }
                    // Each row adds a divider below it, and the trailing one is taken back when
                    // the block bottom is computed.
                    rowTop += rowHeight + dividerHeight
                }
                // Example: rows of 300 and 200 px with a 10 px divider, starting at 40, end with
                // rowTop at 560. The last divider is removed (550), then the bottom inset is
                // added.
                val blockBottom = rowTop - dividerHeight + blockMargin.bottom.composeDp.toPx().toInt()
                val blockHeight = blockBottom - contentY
                // The block is measured after its cells so its height can span them. The height is
                // capped by clampToMaxConstraint of the width.
                val blockPlaceables = scope.measure(
                    blockItem.index,
                    Constraints(maxWidth = groupWidth, maxHeight = min(blockHeight, clampToMaxConstraint(groupWidth))),
                )
                var blockY = contentY
                val blockLayoutItems = blockPlaceables.map { placeable ->
                    MeasureResult.LayoutItem(
                        blockItem.index,
                        MeasureResult.LayoutItem.Type.BLOCK,
                        placeable,
                        blockY,
                        groupLeft,
                        blockHeight,
                        blueprint.margin.bottom.composeDp.toPx().toInt(),
                    ).also { blockY += placeable.height }
                }
                // Shape bounds are kept relative to the visible top, not to the content top.
                val blockTop = contentY - visibleRangeTop
                // The outline uses the block's first placeable width, or 0 if it produced none.
                val blockPlaceableWidth = blockPlaceables.getOrNull(0)?.width ?: 0
                // Only blocks with rounded corners keep a container shape.
                if (blueprint.cornerRadius > 0.dp) {
                    // The entry is replaced on every measure pass, so it follows scrolling and
                    // size changes.
                    spaceItemProvider.containerShapes[blueprint] = spaceItemProvider.createContainerShape(
                        IntRect(groupLeft, blockTop, groupLeft + blockPlaceableWidth, blockHeight + blockTop),
                        blueprint.margin,
                        blueprint.border,
                    )
                } else {
                    spaceItemProvider.containerShapes.remove(blueprint)
                }
                // The block comes before its cells, so its placeable is placed first and drawn
                // beneath them.
                MeasureResult(blockBottom, blockLayoutItems + cellItems)
            }
        } else {
            // Non-grid blocks are measured at the group's inner width with unbounded height and
            // stacked.
            val blockLeft = margin.left.composeDp.toPx().toInt() + contentLeft
            val constraints = Constraints(
                maxWidth = max(contentWidth - (margin.left + margin.right).composeDp.toPx().toInt(), 0),
            )
            var layoutY = contentY
            val blockLayoutItems = scope.measure(it.index, constraints).map { placeable ->
                MeasureResult.LayoutItem(
                    it.index,
                    MeasureResult.LayoutItem.Type.BLOCK,
                    placeable,
                    layoutY,
                    blockLeft,
                    placeable.height,
                    0,
                ).also { layoutY += placeable.height }
            }
            MeasureResult(layoutY, blockLayoutItems)
        }
        // Bottom edge of the visible range, in content px.
        val top = visibleRangeTop + visibleRangeHeight
        // Blocks that start below the visible bottom are measured but not kept. Blocks above the
        // visible top are still kept.
        if (contentY < top) {
            items.addAll(result.layoutItems)
        }
        // The running top moves past each measured block, visible or not, so the group height
        // still covers it.
        contentY = result.bottom
        // Groups with rounded corners are measured completely to know their full bounds.
        if (contentY >= top && groupBlueprintHolder.cornerRadius == 0.dp) {
            break
        }
    }
    // The group bottom adds the group's bottom inset below the last measured block.
    val bottom = margin.bottom.composeDp.toPx().toInt() + contentY
    // If the loop stopped early, this covers only the blocks measured up to that point.
    val height = bottom - contentTop
    // The group background is measured after its blocks so its height matches them, capped as for
    // grid blocks.
    val groupPlaceables = scope.measure(
        item.index,
        Constraints(maxWidth = contentWidth, maxHeight = min(height, clampToMaxConstraint(contentWidth))),
    )
    var layoutY = contentTop
    val groupLayoutItems = groupPlaceables.map { placeable ->
        MeasureResult.LayoutItem(
            item.index,
            MeasureResult.LayoutItem.Type.GROUP,
            placeable,
            layoutY,
            contentLeft,
            height,
            groupBlueprintHolder.margin.bottom.composeDp.toPx().toInt(),
        ).also { layoutY += placeable.height }
    }
    // As for blocks, the group's shape bounds are relative to the visible top.
    val groupTop = contentTop - visibleRangeTop
    val groupPlaceableWidth = groupPlaceables.getOrNull(0)?.width ?: 0
    // Rounded groups always reach here after measuring every block, so their outline spans the
    // full group.
    if (groupBlueprintHolder.cornerRadius > 0.dp) {
        spaceItemProvider.containerShapes[groupBlueprintHolder] = spaceItemProvider.createContainerShape(
            IntRect(contentLeft, groupTop, groupPlaceableWidth + contentLeft, height + groupTop),
            groupBlueprintHolder.margin,
            groupBlueprintHolder.border,
        )
    } else {
        // Removing the entry keeps a shape from an earlier rounded state from lingering.
        spaceItemProvider.containerShapes.remove(groupBlueprintHolder)
    }
    // The group comes before its blocks and cells, so it is placed first and drawn beneath them.
    MeasureResult(bottom, groupLayoutItems + items)
}
