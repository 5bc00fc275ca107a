/*
 * Renders a horizontally paged carousel block from a CarouselBlockViewBlueprint. Carousel collects
 * the blueprint's content flow and cross-fades to a new InnerCarousel for each value.
 * InnerCarousel turns pager pages into item indexes, runs auto-scrolling and the arrow buttons,
 * and draws the dot or line indicator. Pager lays out centred pages, optionally scaled, and gives
 * their content a PagerContainerState. Looping works by giving the pager a very large page count
 * and starting in its middle, and pagePositionToItemPosition folds each page back onto an item.
 * Auto-scroll stops once the user drags or taps an arrow, and it stays off for that content.
 */
@file:JvmName("CarouselKt")

package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlin.math.absoluteValue

/**
 * カルーセルのブロック
 */
@Composable
@JvmName("Carousel_6a0pyJM")
fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    spacing: Dp,
    createItem: @Composable (itemPosition: Int, modifier: Modifier) -> Unit,
) {
    // Each emitted content value becomes its own Crossfade target, so everything remembered inside
    // InnerCarousel starts over when the content changes.
    val content by blueprint.content.collectAsState()

    Crossfade(
        targetState = content,
        modifier = modifier,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = "Carousel.Cross-fade"
    ) { targetContent ->
        Box(modifier = Modifier.padding(bottom = spacing)) {
            InnerCarousel(
                blueprint = blueprint,
                content = targetContent,
                createItem = createItem
            )
        }
    }
}

/**
 * カルーセルのページインジケーター
 */
@Composable
fun Indicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    pageCount: Int,
    currentPage: Int
) {
    // Shapes other than CIRCLE and LINE reach the else branch and draw nothing.
    when (indicator.shape) {
        CarouselBlockAppearance.Indicator.Shape.CIRCLE -> {
            CircleIndicator(
                modifier = modifier,
                tintColor = Color(indicator.color),
                activeTintColor = Color(indicator.activeColor),
                itemWidthPx = indicator.circleSize.composeDp,
                spacingWidthPx = indicator.circleGapX.composeDp,
                pageCount = pageCount,
                currentPage = currentPage
            )
        }
        CarouselBlockAppearance.Indicator.Shape.LINE -> {
            LineIndicator(
                modifier = modifier,
                tintColor = Color(indicator.color),
                activeTintColor = Color(indicator.activeColor),
                heightPx = indicator.lineHeight.composeDp,
                itemWidthPx = indicator.lineWidth.composeDp,
                roundedLine = indicator.lineRounded,
                spacingWidthPx = indicator.lineGapX.composeDp,
                pageCount = pageCount,
                currentPage = currentPage
            )
        }
        else -> Unit
    }
}

/**
 * Lays out the pager, arrows and indicators for one content value. content.padding.top and bottom
 * are applied to each item rather than to the pager, so the arrows and indicators are offset by
 * the same amounts to line up with the visible item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("_access\$InnerCarousel")
internal fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    createItem: @Composable (itemPosition: Int, modifier: Modifier) -> Unit
) {
    val leadingPaddingDp = content.padding.top
    val trailingPaddingDp = content.padding.bottom
    // With looping and three items, the pager gets Short.MAX_VALUE (32767) pages and starts at
    // 16383, which maps to item 0. Scrolling back one page reaches 16382, which maps to item 2.
    // Without looping, or with one item, pages equal items and start at 0.
    val (pagerStartIndex, pagerEndIndex) = remember(content) {
        if (blueprint.loopEnabled && content.items.size > 1) {
            listOf(
                Short.MAX_VALUE / 2,
                Short.MAX_VALUE.toInt()
            )
        } else {
            listOf(
                0,
                content.items.size
            )
        }
    }
    // Keyed on the page range, so a changed range builds a new PagerState instead of keeping the
    // old initial page and count.
    val pagerState = key(pagerEndIndex, pagerStartIndex) {
        rememberPagerState(
            initialPage = pagerStartIndex,
            pageCount = { pagerEndIndex }
        )
    }
    // Stays null until the first layout pass, so arrow taps and auto-scroll before then do nothing
    // through the safe call.
    var pagerScroll by remember { mutableStateOf<PagerScroller?>(null) }
    // Holds the item index of the current page, not the raw pager page. The arrows and indicators
    // read it.
    var currentPer by remember { mutableStateOf(0) }

    // ユーザーの操作によるロックの検知に使用.
    var isUserScrollEnabled by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }

    // With scaling on, the spacing fraction shrinks by a tenth of the item width fraction,
    // matching the 0.9 minimum scale in Pager. For example, 0.1 - 0.8 * 0.1 = 0.02.
    val itemDividerWidth = remember(content) {
        if (blueprint.animationSettings.scaleEnabled) {
            blueprint.itemDividerWidth - content.itemWidthFraction * 0.1f
        } else {
            blueprint.itemDividerWidth
        }
    }
    // A single item needs no arrows or indicator, so both are hidden when there is at most one
    // item.
    val showPaginationControl = remember(content) {
        blueprint.paginationControl.hidden.not() && (content.items.size > 1)
    }
    val showIndicator = remember(content) {
        blueprint.indicator.hidden.not() && (content.items.size > 1)
    }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = content.padding.left.composeDp, end = content.padding.right.composeDp),
    ) {
        var pagerHeight by remember { mutableIntStateOf(0) }
        // 計測前は高さの上限を設けない
        val pagerHeightDp = if (pagerHeight > 0) {
            with(LocalDensity.current) { pagerHeight.toDp() }
        } else {
            Dp.Unspecified
        }

        Box {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        pagerHeight = coordinates.size.height
                        // Rebuilt on every layout with pixel sizes taken from the measured width.
                        // For example, 1000 px wide with a fraction of 0.8 gives an 800 px item.
                        pagerScroll = PagerScroller(
                            pagerState,
                            coordinates.size.width * content.itemWidthFraction,
                            coordinates.size.width * itemDividerWidth,
                            AnimationConstants.DefaultDurationMillis
                        )
                    },
                pagerState = pagerState,
                itemWidthFraction = content.itemWidthFraction,
                itemSpacingFraction = itemDividerWidth,
                scaleEnabled = blueprint.animationSettings.scaleEnabled,
                itemPositionOf = { page ->
                    pagePositionToItemPosition(
                        position = page,
                        startOffset = pagerStartIndex,
                        size = content.items.size
                    )
                },
                pageContent = { itemPosition, itemModifier ->
                    createItem(
                        itemPosition,
                        itemModifier.padding(
                            top = leadingPaddingDp.composeDp,
                            bottom = trailingPaddingDp.composeDp
                        )
                    )
                }
            )
            // Checked during composition, so any drag turns auto-scroll off. Nothing sets it back
            // to true for this content.
            if (pagerState.interactionSource.collectIsDraggedAsState().value) {
                isUserScrollEnabled = false
            }
            if (showPaginationControl) {
                val paginationControl = blueprint.paginationControl
                // Without looping, the left arrow is disabled on the first item. Tapping either
                // arrow also stops auto-scroll.
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = leadingPaddingDp.composeDp, bottom = trailingPaddingDp.composeDp),
                    enabled = blueprint.loopEnabled || currentPer > 0,
                    alignment = Alignment.Start,
                    iconUri = paginationControl.leftImageUri,
                    iconSize = paginationControl.size.composeDp,
                    padding = PaddingValues(start = paginationControl.offset.composeDp),
                    defaultIconResId = R.drawable.carousel_block_default_arrow_left,
                    onClick = {
                        isUserScrollEnabled = false
                        coroutineScope.launch { pagerScroll?.animateScrollToPrev() }
                    }
                )
                // Without looping, the right arrow is disabled on the last item, index size - 1.
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = leadingPaddingDp.composeDp, bottom = trailingPaddingDp.composeDp),
                    enabled = blueprint.loopEnabled || currentPer < content.items.size - 1,
                    alignment = Alignment.End,
                    iconUri = paginationControl.rightImageUri,
                    iconSize = paginationControl.size.composeDp,
                    padding = PaddingValues(end = paginationControl.offset.composeDp),
                    defaultIconResId = R.drawable.carousel_block_default_arrow_right,
                    onClick = {
                        isUserScrollEnabled = false
                        coroutineScope.launch { pagerScroll?.animateScrollToNext() }
                    }
                )
            }
            // The overlapping indicator sits inside the pager box. Its bottom padding adds
            // trailingPaddingDp to the configured offset, so it is measured from the item's
            // visible bottom edge rather than the pager's.
            if (showIndicator && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP) {
                Indicator(
                    modifier = Modifier
                        .padding(bottom = (blueprint.indicator.offset + trailingPaddingDp).composeDp)
                        .align(Alignment.BottomCenter),
                    indicator = blueprint.indicator,
                    pageCount = content.items.size,
                    currentPage = currentPer
                )
            }
        }
        // The bottom indicator is pulled up by the trailing padding into the pager's unused bottom
        // area, then pushed down by the configured offset.
        if (showIndicator && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM) {
            Indicator(
                modifier = Modifier
                    .offset(y = -trailingPaddingDp.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(Alignment.CenterHorizontally),
                indicator = blueprint.indicator,
                pageCount = content.items.size,
                currentPage = currentPer
            )
        }
    }

    // Restarts, dropping any pending wait, whenever pagerScroll changes, and pagerScroll is
    // reassigned on every positioning of the pager. collectLatest also cancels the wait when the
    // page changes, so each interval counts from the latest page. Each auto-scroll changes the
    // page, which starts the next wait and keeps the cycle going.
    LaunchedEffect(pagerState, pagerScroll) {
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            currentPer = pagePositionToItemPosition(
                position = page,
                startOffset = pagerStartIndex,
                size = content.items.size
            )
            // Only the auto-scroll flag gates this. currentPer is still updated so the indicator
            // follows drags and arrow taps.
            if (isUserScrollEnabled) {
                delay(blueprint.animationSettings.autoScrollInterval)
                // Launched apart, as the arrows do: the page changing half-way would cancel it here.
                // Not after a drag in the wait that left the page where it was.
                if (isUserScrollEnabled) coroutineScope.launch { pagerScroll?.animateScrollToNext() }
            }
        }
    }
}

/**
 * カルーセルページインジケーター
 */
@Composable
private fun LineIndicator(
    modifier: Modifier,
    tintColor: Color,
    activeTintColor: Color,
    heightPx: Dp,
    itemWidthPx: Dp,
    roundedLine: Boolean,
    spacingWidthPx: Dp,
    pageCount: Int,
    currentPage: Int
) {
    // Draws one bar per page, with the active one in activeTintColor. A corner radius of half the
    // height gives the bars round ends.
    Row(modifier = modifier) {
        (0 until pageCount).forEach { index ->
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == currentPage) activeTintColor else tintColor,
                        shape = if (roundedLine) RoundedCornerShape(heightPx / 2) else RectangleShape
                    )
                    .size(width = itemWidthPx, height = heightPx)
            )
            // Skipping the spacer after the last bar makes the row width n * width + (n - 1) *
            // gap. For example, 5 bars of 20 dp with 4 dp gaps give 116 dp.
            if (index != pageCount - 1) {
                Spacer(modifier = Modifier.width(spacingWidthPx))
            }
        }
    }
}

/**
 * Same layout as LineIndicator, but each page is a square of itemWidthPx filled as a circle.
 */
@Composable
private fun CircleIndicator(
    modifier: Modifier,
    tintColor: Color,
    activeTintColor: Color,
    itemWidthPx: Dp,
    spacingWidthPx: Dp,
    pageCount: Int,
    currentPage: Int
) {
    Row(modifier = modifier) {
        (0 until pageCount).forEach { index ->
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == currentPage) activeTintColor else tintColor,
                        shape = CircleShape
                    )
                    .size(itemWidthPx)
            )
            if (index != pageCount - 1) {
                Spacer(modifier = Modifier.width(spacingWidthPx))
            }
        }
    }
}

/**
 * Centres each page by padding both sides of the pager, scales pages down as they move off centre,
 * and provides a PagerContainerState to the page content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    itemWidthFraction: Float,
    itemSpacingFraction: Float,
    scaleEnabled: Boolean,
    itemPositionOf: (page: Int) -> Int,
    pageContent: @Composable (itemPosition: Int, modifier: Modifier) -> Unit
) {
    var containerBounds by remember { mutableStateOf(Rect.Zero) }
    var pagerWidth by remember { mutableIntStateOf(0) }
    // Each side gets half of the width the item does not use. For example, 1000 px at a fraction
    // of 0.8 gives 100 px per side and an 800 px page.
    val horizontalPadding = with(LocalDensity.current) {
        ((1 - itemWidthFraction) * pagerWidth / 2).toDp()
    }
    // Page spacing is a fraction of the full pager width, not of the item width.
    val pageSpacing = with(LocalDensity.current) {
        (pagerWidth * itemSpacingFraction).toDp()
    }
    val parentState = LocalAtomScrollableContainerState.current
    // A new container state is provided to the page content whenever the pager's window bounds
    // or the parent state change.
    val atomScrollableContainerState by remember(containerBounds, parentState) {
        derivedStateOf {
            PagerContainerState(
                pagerState = pagerState,
                parentState = parentState,
                containerBounds = containerBounds
            )
        }
    }

    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier.onGloballyPositioned { coordinates ->
                pagerWidth = coordinates.size.width
                // The window bounds feed the remembered key above, so a move or resize provides a
                // new container state to the pages.
                containerBounds = coordinates.boundsInWindow()
            },
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSpacing = pageSpacing
        ) { page ->
            // 中央から離れたページほど縮小する
            val scale = if (scaleEnabled) {
                // The page's distance from the centred page in pages, including the partial drag
                // offset. The centred page is 0, and a page halfway in is 0.5.
                val pageOffset =
                    ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                // Clamped so that a distance of 0 gives 1.0, a distance of 0.5 gives 0.95, and a
                // distance of 1 or more stays at 0.9.
                lerp(start = 0.9f, stop = 1f, fraction = 1f - pageOffset.coerceIn(0f, 1f))
            } else {
                1f
            }
            // Pages get an item index rather than a pager page, so the same item is rebuilt on
            // every loop pass.
            pageContent(
                itemPositionOf(page),
                Modifier.graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
            )
        }
    }
}

/**
 * Draws an arrow aligned to one side and centred vertically in the carousel box.
 */
@Composable
private fun BoxScope.PageControlButton(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    iconUri: Uri?,
    iconSize: Dp,
    padding: PaddingValues,
    @DrawableRes defaultIconResId: Int,
    onClick: () -> Unit
) {
    // The 48 dp minimum keeps a large touch area around a small icon. With enabled false, taps are
    // ignored.
    Box(
        modifier = modifier
            .align(alignment.combineWith(Alignment.CenterVertically))
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .padding(padding)
    ) {
        // If loading the image from iconUri fails, the bundled arrow drawable is drawn instead. A
        // disabled arrow is drawn at half opacity.
        AsyncImage(
            model = iconUri,
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .align(alignment.combineWith(Alignment.CenterVertically))
                .alpha(if (enabled) 1.0f else 0.5f),
            error = painterResource(defaultIconResId)
        )
    }
}

/**
 * ページャーの位置をリストの位置に変換.
 */
private fun pagePositionToItemPosition(
    position: Int,
    startOffset: Int,
    size: Int
): Int = (position - startOffset).let { offset ->
    when (size) {
        // With no items, the offset is returned unchanged, because Int.mod(0) would throw.
        0 -> offset
        else -> offset.mod(size)
    }
}


/**
 * Previews five dots with the third one active.
 */
@Preview
@Composable
private fun PreviewCircleIndicator() {
    CircleIndicator(
        modifier = Modifier.padding(10.dp),
        tintColor = Color.Gray,
        activeTintColor = Color.Black,
        itemWidthPx = 20.dp,
        spacingWidthPx = 4.dp,
        pageCount = 5,
        currentPage = 2
    )
}

@Preview
@Composable
private fun PreviewLineIndicator() {
    LineIndicator(
        modifier = Modifier.padding(10.dp),
        tintColor = Color.Gray,
        activeTintColor = Color.Black,
        heightPx = 4.dp,
        itemWidthPx = 20.dp,
        roundedLine = true,
        spacingWidthPx = 4.dp,
        pageCount = 5,
        currentPage = 2
    )
}
