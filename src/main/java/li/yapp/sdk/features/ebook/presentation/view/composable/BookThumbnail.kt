/*
 * Draws a horizontal strip of page thumbnails for the e-book reader and keeps it in step with the
 * selected page. Thumbnails come either from image URLs loaded with Coil or from PdfPages rendered
 * to bitmaps through a Flow. Selection moves both ways. A new selectedPageState.selectedPosition
 * resets the local page state. A user scroll marks caller as PAGE_SELECTOR, so the first visible
 * item index is reported through changePage as a 1-based page number. Tapping a thumbnail reports
 * its page directly. Spacers at both ends of the row leave room to scroll the first and last pages
 * away from the edges.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import android.graphics.Bitmap
import android.util.Size
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

@Composable
fun BookThumbNail(
    modifier: Modifier = Modifier,
    selectedPageState: BookReaderPageState,
    pageData: BookPagesData,
    thumbnailData: ThumbnailViewData,
    changePage: (Int) -> Unit,
) {
    // Base width that the scale factor is applied to; the end spacer also uses it, multiplied by
    // zero, as a 0dp floor.
    val thumbnailWidth = 80.dp
    val thumbnailPaddingDp = 8.dp
    val thumbnailPaddingPx = convertDpToPixel(thumbnailPaddingDp).toInt()
    // Thumbnail height follows the scale, so a scale of 1.5 gives 120dp, and every thumbnail
    // shares that height.
    val height = thumbnailData.scale * thumbnailWidth

    // Page numbers are 1-based, so selectedPosition 3 becomes page 4.
    var page by remember { mutableIntStateOf(selectedPageState.selectedPosition + 1) }
    var printingPage by remember { mutableIntStateOf(selectedPageState.selectedPosition + 1) }
    // Records who started the current change. INIT marks an outside change, which the index
    // collector below ignores, so scrolling to match a new selection is not reported back through
    // changePage.
    var caller by remember { mutableStateOf(BookReaderCaller.INIT) }
    var isScrolling by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(true) }
    // This is saveable, so it survives recreation. The offset collector writes it while a scroll
    // is in progress, and the outer Box's onGloballyPositioned writes the Box width in pixels
    // after each layout.
    var scrollOffset by rememberSaveable { mutableFloatStateOf(0f) }
    val defaultPaddingCenter = 0f
    var paddingCenter by remember { mutableFloatStateOf(defaultPaddingCenter) }
    // On first composition scrollOffset and paddingCenter are both 0. If 8dp converts to 21px,
    // this gives -(0 - 0 + 21) = -21, and the initial offset becomes -10 because toInt truncates
    // toward zero.
    val paddingLeft = -(scrollOffset - paddingCenter + thumbnailPaddingPx)
    // The item after the leading spacer is the selected page, offset to sit in the middle.
    val state = rememberLazyListState(selectedPageState.selectedPosition + 1, (paddingLeft / 2).toInt())

    val alpha by animateFloatAsState(if (isVisible) 1f else 0f, label = "thumbnailAlpha")
    // Despite the Px names, these hold Dp values converted from the pixel paddings, and they size
    // the two end spacers.
    val startThumbnailPaddingPx = thumbnailData.startThumbnailPaddingPx.convertPixelToDp()
    val endThumbnailPaddingPx = thumbnailData.endThumbnailPaddingPx.convertPixelToDp()

    // Only a new outside selection gets here. Setting caller back to INIT stops the index
    // collector from echoing the resulting scroll until the user scrolls again.
    LaunchedEffect(selectedPageState.selectedPosition) {
        page = selectedPageState.selectedPosition + 1
        caller = BookReaderCaller.INIT
        isScrolling = false
    }

    LaunchedEffect(page) {
        printingPage = page
    }

    // The state is remembered, so this effect starts once per composition lifetime. The two launch
    // blocks must come first, because the final collect suspends for good and any code after it
    // would never run.
    LaunchedEffect(state) {
        isVisible = true
        launch {
            // Offset changes count only while a scroll is in progress; other offset changes are
            // ignored.
            snapshotFlow { state.firstVisibleItemScrollOffset }.collect { offset ->
                if(state.isScrollInProgress) {
                    scrollOffset = offset.toFloat()
                    caller = BookReaderCaller.PAGE_SELECTOR
                    isScrolling = true
                }
            }
        }
        launch {
            // Flags a user scroll as soon as it starts, even before any offset change arrives.
            snapshotFlow { state.isScrollInProgress }.collect { inProgress ->
                if(inProgress) {
                    caller = BookReaderCaller.PAGE_SELECTOR
                    isScrolling = true
                }
            }
        }
        // List index 0 is the leading spacer, so index n maps to page n + 1. For example, index 4
        // reports page 5, and an index seen while caller is still INIT is ignored.
        snapshotFlow { state.firstVisibleItemIndex }.collect { index ->
            if(caller == BookReaderCaller.PAGE_SELECTOR) {
                printingPage = index.inc()
                page = printingPage
                changePage(printingPage)
            }
        }
    }

    // The extra 26dp, minus the 24dp of top and bottom padding, leaves the content 2dp taller than
    // a thumbnail. That fits the 1dp border drawn on each side.
    Box(
        modifier = modifier
            .height(height + 24.dp + 2.dp)
            .padding(top = 16.dp, bottom = thumbnailPaddingDp)
            .fillMaxWidth()
            .onGloballyPositioned { scrollOffset = it.size.width.toFloat() },
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(thumbnailPaddingDp),
            verticalAlignment = Alignment.CenterVertically,
            // Disables fling so the row stops where the finger is released.
            flingBehavior = object : FlingBehavior {
                // Returns zero remaining velocity without scrolling, so a drag ends the moment the
                // finger lifts and isScrollInProgress turns false at once.
                override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0f
            },
            userScrollEnabled = true,
        ) {
            // The leading spacer takes list index 0, which is why page n sits at list index n. Its
            // measured width in pixels feeds paddingCenter.
            item {
                Spacer(
                    modifier = Modifier
                        .width(startThumbnailPaddingPx)
                        .onGloballyPositioned { paddingCenter = it.size.width.toFloat() },
                )
            }
            // Image books draw from their URL list; every other kind of book draws from the PDF
            // pages in thumbnailData.
            if (pageData is BookImageListPagesData) {
                itemsIndexed(pageData.pages) { index, pageItem ->
                    Box(
                        modifier = Modifier.clickable {
                            // The row index is 0-based, so adding 1 matches the page numbers that
                            // changePage receives elsewhere.
                            printingPage = index + 1
                            page = printingPage
                            changePage(printingPage)
                        },
                    ) {
                        ImageContent(data = pageItem, index = index, height = height)
                    }
                }
            } else {
                val pdfPages = thumbnailData.pdfPages
                items(pdfPages.pageCount) { index ->
                    val pdfPage = pdfPages.getPage(index) ?: return@items
                    Box(
                        modifier = Modifier.clickable {
                            printingPage = index + 1
                            page = printingPage
                            changePage(printingPage)
                        },
                    ) {
                        PdfContent(page = pdfPage, height = height, size = pdfPage.size)
                    }
                }
            }
            item {
                // A negative end padding is clamped to 0dp, since thumbnailWidth * 0f is 0dp.
                Spacer(modifier = Modifier.width(endThumbnailPaddingPx.coerceAtLeast(thumbnailWidth * 0f)))
            }
        }
    }
}

/**
 * A placeholder sized like the final thumbnail, so the row keeps its layout while a page loads.
 */
@Composable
private fun ThumbnailLoadingIndicator(height: Dp, width: Dp) {
    Box(
        modifier = Modifier
            .height(height)
            .width(width),
    ) {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.DarkGray,
            size = LoadingIndicatorSize.FullScreen,
        )
    }
}

@Composable
private fun ImageContent(data: BookImageListPagesData.PageData, index: Int, height: Dp) {
    val imageUrl: String = data.imageUrl
    // Width keeps the page's aspect ratio. A 150×300 page at a height of 120dp gets a width of
    // 60dp.
    val width = key(data) { (data.width.toFloat() / data.height) * height }
    // Loads at original size and uses the URL as both the memory and disk cache key, so repeated
    // URLs share one cached entry.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(coil.size.Size.ORIGINAL)
            .memoryCacheKey(imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build(),
    )
    // Only Success draws the image and Loading draws the placeholder; Empty and Error leave the
    // slot blank.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "${index + 1}ページの画像",
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .border(1.dp, Color(0xFFAAAAAA)),
                contentScale = ContentScale.Fit,
            )
        }
        is AsyncImagePainter.State.Loading -> {
            ThumbnailLoadingIndicator(height = height, width = width)
        }
        is AsyncImagePainter.State.Empty -> Unit
        is AsyncImagePainter.State.Error -> Unit
    }
}

@Composable
private fun PdfContent(page: PdfPages.Page, height: Dp, size: Size) {
    // Same aspect-ratio rule as for images, taken from the PDF page size.
    val width = key(size) { (size.width.toFloat() / size.height) * height }
    val widthPixel = convertDpToPixel(width)
    // The bitmap is requested at the thumbnail's pixel size and arrives through a Flow. Until the
    // Flow emits, the value stays null and the placeholder shows.
    val bitmap: Bitmap? by page.bitmap(widthPixel.toInt(), convertDpToPixel(height).toInt(), false)
        .collectAsState(initial = null)
    bitmap?.asImageBitmap()?.let {
        Image(
            bitmap = it,
            contentDescription = "",
            modifier = Modifier
                .width(width)
                .height(height)
                .border(1.dp, Color(0xFFAAAAAA)),
        )
    } ?: run{
        ThumbnailLoadingIndicator(height = height, width = width)
    }
}

/**
 * Preview with five image pages of varying width, all 300 high, so the PDF branch is not drawn.
 */
@Preview(showBackground = true)
@Composable
private fun TestThumbnail() {
    val thumbnailData = ThumbnailViewData(
        100,
        100,
        false,
        PdfPages(
            5,
            { null },
            null
        )
    )
    val pageData = BookImageListPagesData(
        id ="id",
        name = "title",
        bindingDirection = BindingDirection.Left,
        buyButtonLabel = "buyButtonLabel",
        buyUrl = null,
        pagingType = PagingType.Thumbnails,
        scrollDirection = ScrollDirection.Horizontal,
        isAgeRestricted = false,
        utmParam = "utmParam",
        isTrial = false,
        isContinuityBookContainer = false,
        playBooksLinkInvalid = false,
        playBooksLinkUrl = null,
        pages = listOf(
            BookImageListPagesData.PageData(
                "http://assets.example/asset/test.png",
                100,
                300
            ),
            BookImageListPagesData.PageData(
                "http://assets.example/asset/test.png",
                150,
                300
            ),
            BookImageListPagesData.PageData(
                "http://assets.example/asset/test.png",
                100,
                300
            ),
            BookImageListPagesData.PageData(
                "http://assets.example/asset/test.png",
                300,
                300
            ),
            BookImageListPagesData.PageData(
                "http://assets.example/asset/test.png",
                100,
                300
            ),
        )
    )
    // selectedPosition 3 starts the strip on page 4, which is list item 4 after the leading
    // spacer.
    val selectedPageState = BookReaderPageState(
        currentPage = 0,
        selectedPosition = 3,
        minPage = 1,
        caller = BookReaderCaller.PAGE_SELECTOR
    )


    BookThumbNail(
        modifier = Modifier.background(Color.White),
        selectedPageState = selectedPageState,
        pageData = pageData,
        thumbnailData = thumbnailData,
        changePage = {})
}
