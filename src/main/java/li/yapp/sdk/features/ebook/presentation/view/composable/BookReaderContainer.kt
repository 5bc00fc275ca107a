/*
 * Builds the reader's frame and keeps its pager in step with the view model's page state.
 * ReaderPagerHolder, provided through LocalReaderPager, is the shared state.
 * rememberZoomablePagerState registers the pager in it, and the slider, the round buttons and both
 * thumbnail strips write requestedPage to it; the container turns that into an animated scroll and
 * then clears it. In the other direction, the container scrolls to pageState.targetPage when the
 * change did not come from the pager, and reports each settled page through onPageSelected while
 * resetting the zoom. The thumbnail strips size each thumbnail from its page's width and height.
 */
@file:JvmName("BookReaderContainerKt")

package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.distinctUntilChanged
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The reader's pager, registered by rememberZoomablePagerState so that the container can follow
 * and move it; requestedPage asks the container to move it.
 */
internal class ReaderPagerHolder {
    /**
     * Set by rememberZoomablePagerState after composition; because it is snapshot state, setting
     * it recomposes the container and restarts the effects keyed on it.
     */
    var pagerState by mutableStateOf<PagerState?>(null)
    /**
     * A one-shot request: the container scrolls there and sets it back to null, so asking for the
     * same page twice still fires.
     */
    var requestedPage by mutableStateOf<Int?>(null)
}

/**
 * Null outside a BookReaderContainer, where registration and page requests are skipped without
 * notice.
 */
internal val LocalReaderPager = staticCompositionLocalOf<ReaderPagerHolder?> { null }

/**
 * A pager state for the reader's pages, known to the BookReaderContainer around it.
 */
@Composable
fun rememberZoomablePagerState(pageCount: () -> Int, initialPage: Int): PagerState {
    val state = rememberPagerState(initialPage = initialPage, pageCount = pageCount)
    val holder = LocalReaderPager.current
    // SideEffect runs after each successful composition, so the holder only sees a pager state
    // that is actually in the tree; with no holder, nothing is registered.
    SideEffect { holder?.pagerState = state }
    return state
}

/**
 * Frame of the reader: the pages (zoomed by a double tap, the chrome shown or hidden by a tap), a
 * top bar (close, page grid, download) and at the bottom the thumbnails or a slider, after the
 * book's paging type. The pager follows pageState.targetPage; each page it settles on reaches
 * onPageSelected.
 */
@Composable
fun BookReaderContainer(
    modifier: Modifier,
    pageData: BookPagesData,
    pageState: BookReaderPageState,
    isDownloadComplete: Boolean,
    isLandscape: Boolean,
    onPageSelected: (Int) -> Unit,
    onClickListIcon: () -> Unit,
    downloadFileToLocal: () -> Unit,
    finish: () -> Unit,
    bookContent: @Composable () -> Unit,
    thumbnailContent: @Composable (Modifier) -> Unit,
    overlayContent: @Composable () -> Unit,
) {
    // One holder per container, kept across recompositions by remember.
    val holder = remember { ReaderPagerHolder() }
    var isMenuVisible by remember { mutableStateOf(true) }
    // Zoom of the page area; 1 means unzoomed.
    var scale by remember { mutableFloatStateOf(1f) }
    // Null until the pager inside bookContent has been composed and registered, so the effects
    // below return early on the first pass and start again once it is set.
    val pagerState = holder.pagerState
    // Lets the settled-page collector, which is not restarted when pageState changes, compare
    // against the newest targetPage.
    val latestPageState by rememberUpdatedState(pageState)

    LaunchedEffect(pagerState, pageState.targetPage) {
        val state = pagerState ?: return@LaunchedEffect
        // Skipping changes whose caller is PAGER keeps a swipe from being echoed back as a scroll,
        // and the range check ignores targets outside 0 until pageCount, for example 7 in a 5-page
        // book.
        if (pageState.caller != BookReaderCaller.PAGER && state.currentPage != pageState.targetPage &&
            pageState.targetPage in 0 until state.pageCount
        ) {
            // scrollToPage jumps without animation, unlike the requested-page path below.
            state.scrollToPage(pageState.targetPage)
        }
    }
    LaunchedEffect(pagerState, holder.requestedPage) {
        val state = pagerState ?: return@LaunchedEffect
        val page = holder.requestedPage ?: return@LaunchedEffect
        if (page in 0 until state.pageCount) state.animateScrollToPage(page)
        // Cleared even when the page was out of range, so a bad request is dropped rather than
        // retried.
        holder.requestedPage = null
    }
    LaunchedEffect(pagerState) {
        val state = pagerState ?: return@LaunchedEffect
        // distinctUntilChanged lets only a change of settled page through, and each change resets
        // the zoom so a new page starts at 1x.
        snapshotFlow { state.settledPage }.distinctUntilChanged().collect { page ->
            scale = 1f
            // A page equal to the current target is not reported, so a scroll caused by the target
            // itself does not come back as a new selection.
            if (page != latestPageState.targetPage) onPageSelected(page)
        }
    }

    CompositionLocalProvider(LocalReaderPager provides holder) {
        Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
            // pointerInput comes before graphicsLayer, so taps are detected over the whole
            // unscaled box while the zoom scales the drawn pages around the box's centre without
            // changing layout.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Because a double tap is also detected, a single tap toggles the menu
                        // only after the double-tap timeout has passed.
                        detectTapGestures(
                            onTap = { isMenuVisible = !isMenuVisible },
                            // A double tap doubles the zoom up to 4x, then goes back to 1x.
                            onDoubleTap = { scale = if (scale < 4f) scale * 2f else 1f },
                        )
                    }
                    .graphicsLayer(scaleX = scale, scaleY = scale),
                contentAlignment = Alignment.Center,
            ) {
                bookContent()
            }
            // Drawn above the pages but below both bars, which come later in this Box.
            overlayContent()
            AnimatedVisibility(
                visible = isMenuVisible,
                enter = fadeIn(),
                exit = fadeOut(),
                modifier = Modifier.align(Alignment.TopCenter),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Black.copy(alpha = 0.6f))
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = finish) {
                        Icon(Icons.Filled.Close, contentDescription = "close", tint = Color.White)
                    }
                    Text(
                        text = pageData.name,
                        color = Color.White,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                    IconButton(onClick = onClickListIcon) {
                        Icon(Icons.Filled.List, contentDescription = "list", tint = Color.White)
                    }
                    // Once the download is complete, the button is disabled and shows a check
                    // instead of the add icon.
                    IconButton(onClick = downloadFileToLocal, enabled = !isDownloadComplete) {
                        Icon(
                            if (isDownloadComplete) Icons.Filled.Check else Icons.Filled.Add,
                            contentDescription = "download",
                            tint = Color.White,
                        )
                    }
                }
            }
            AnimatedVisibility(
                visible = isMenuVisible,
                enter = fadeIn(),
                exit = fadeOut(),
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                Column(modifier = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.6f))) {
                    // The book's paging type chooses the bottom control; the slider shows the
                    // pager's current page when one is registered, otherwise pageState.targetPage,
                    // and its result goes through requestedPage.
                    when (pageData.pagingType) {
                        PagingType.Thumbnails -> thumbnailContent(Modifier.fillMaxWidth())
                        PagingType.Slider -> BookSlider(
                            pageCount = pageData.pageCount,
                            page = pagerState?.currentPage ?: pageState.targetPage,
                            isLandscape = isLandscape,
                            onPageChange = { holder.requestedPage = it },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Page slider: its value is the page, from 0; letting go moves the reader there.
 */
@Composable
fun BookSlider(pageCount: Int, page: Int, isLandscape: Boolean, onPageChange: (Int) -> Unit) {
    // With zero or one page the slider is not drawn, since its range 0f..(pageCount - 1) would
    // have no span.
    if (pageCount <= 1) return
    // Keyed on page, so the thumb jumps back to the reader's page whenever that changes; between
    // such changes it follows the drag.
    var value by remember(page) { mutableFloatStateOf(page.toFloat()) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = if (isLandscape) 0.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Slider(
            value = value,
            onValueChange = { value = it },
            onValueChangeFinished = { onPageChange(value.toInt()) },
            valueRange = 0f..(pageCount - 1).toFloat(),
            modifier = Modifier.weight(1f),
        )
        Text(text = "${value.toInt() + 1}/$pageCount", color = Color.White, modifier = Modifier.padding(start = 8.dp))
    }
}

/**
 * Round previous/next buttons at the right edge, for books read from top to bottom.
 */
@Composable
fun CircularMoveButtons(targetPage: Int, onMoveToIndex: (Int) -> Unit, bookPageData: BookImageListPagesData) {
    val holder = LocalReaderPager.current
    // Prefers the registered pager's page and falls back to targetPage before the pager exists.
    val current = holder?.pagerState?.currentPage ?: targetPage
    // Out-of-range moves are ignored; a valid one both scrolls the pager through the holder and
    // reports the page to the caller.
    val move = { page: Int ->
        if (page in 0 until bookPageData.pageCount) {
            holder?.requestedPage = page
            onMoveToIndex(page)
        }
    }
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.CenterEnd) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            CircleButton(enabled = current > 0, onClick = { move(current - 1) }) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "previous", tint = Color.White)
            }
            // In a 5-page book, next is disabled at index 4 and previous at index 0.
            CircleButton(enabled = current < bookPageData.pageCount - 1, onClick = { move(current + 1) }) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "next", tint = Color.White)
            }
        }
    }
}

@Composable
private fun CircleButton(enabled: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    // A disabled button is drawn lighter (alpha 0.2 instead of 0.5) and ignores clicks.
    Box(
        modifier = Modifier
            .size(44.dp)
            .background(Color.Black.copy(alpha = if (enabled) 0.5f else 0.2f), CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Thumbnail strip of a PDF book; a tap moves the reader to that page.
 */
@Composable
fun PdfCarouselThumbnailContainer(
    modifier: Modifier,
    pdfCarouselThumbnailData: ThumbnailViewData?,
    bookPdfPages: PdfPages,
    onChangePage: (Int) -> Unit,
    targetPage: Int,
) {
    // With no thumbnail data, no strip is drawn.
    val data = pdfCarouselThumbnailData ?: return
    CarouselRow(modifier, data, bookPdfPages.pageCount, targetPage, onChangePage) { index, height ->
        val page = bookPdfPages.getPage(index)
        // The width keeps the page's proportions: a 600x800 page at 80dp height gives 80 / (800 /
        // 600) = 60dp; when the page or its size is unknown, the height is divided by data.scale
        // instead.
        val width = height / (page?.size?.let { it.height.toFloat() / it.width } ?: data.scale)
        val density = LocalDensity.current
        val bitmap = page?.let {
            // The bitmap flow is remembered per page and pixel size, so recomposition does not
            // restart rendering; until it emits, the white box stays empty.
            remember(it, width, height) {
                with(density) { it.bitmap(width.roundToPx(), height.roundToPx(), false) }
            }.collectAsState(initial = null).value
        }
        Box(modifier = Modifier.width(width).height(height).background(Color.White)) {
            bitmap?.let { Image(bitmap = it.asImageBitmap(), contentDescription = "", modifier = Modifier.fillMaxSize()) }
        }
    }
}

/**
 * Thumbnail strip of an image book; a tap moves the reader to that page.
 */
@Composable
fun ImageCarouselThumbnailContainer(
    modifier: Modifier,
    pagesData: List<BookImageListPagesData.PageData>,
    imageCarouselThumbnailData: ThumbnailViewData?,
    onChangePage: (Int) -> Unit,
    targetPage: Int,
) {
    val data = imageCarouselThumbnailData ?: return
    CarouselRow(modifier, data, pagesData.size, targetPage, onChangePage) { index, height ->
        val page = pagesData[index]
        // Both sides must be positive to use the image's proportions, so 1000x1500 at 80dp gives
        // about 53dp; otherwise the width is the height divided by data.scale.
        val width = if (page.width > 0 && page.height > 0) height * (page.width.toFloat() / page.height) else height / data.scale
        AsyncImage(
            model = page.imageUrl,
            contentDescription = "${index + 1}ページの画像",
            contentScale = ContentScale.Fit,
            modifier = Modifier.width(width).height(height),
        )
    }
}

@Composable
private fun CarouselRow(
    modifier: Modifier,
    data: ThumbnailViewData,
    count: Int,
    targetPage: Int,
    onChangePage: (Int) -> Unit,
    item: @Composable (index: Int, height: Dp) -> Unit,
) {
    val holder = LocalReaderPager.current
    val current = holder?.pagerState?.currentPage ?: targetPage
    // Thumbnails are 80dp times data.scale tall, and the row adds 24dp for its 12dp top and bottom
    // padding.
    val height = 80.dp * data.scale
    // The initial index is clamped to 0, since a negative target can't be scrolled to.
    val listState = rememberLazyListState(current.coerceAtLeast(0))
    // Each change of current page scrolls the strip to that thumbnail, but only when the index
    // exists in this strip.
    LaunchedEffect(current) {
        if (current in 0 until count) listState.animateScrollToItem(current)
    }
    val density = LocalDensity.current
    // The start and end paddings arrive in pixels and are converted to dp with the screen density.
    val start = with(density) { data.startThumbnailPaddingPx.toDp() }
    val end = with(density) { data.endThumbnailPaddingPx.toDp() }
    LazyRow(
        modifier = modifier.height(height + 24.dp),
        state = listState,
        contentPadding = PaddingValues(start = start, end = end, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The current page's thumbnail gets a 2dp white border; every other thumbnail gets a 1dp
        // grey one.
        items(count) { index ->
            Box(
                modifier = Modifier
                    .border(if (index == current) 2.dp else 1.dp, if (index == current) Color.White else Color(0xFFAAAAAA))
                    .clickable {
                        // Writes the request for the container's animated scroll before notifying
                        // the caller.
                        holder?.requestedPage = index
                        onChangePage(index)
                    },
            ) {
                item(index, height)
            }
        }
    }
}
