/*
 * Renders an e-book reader screen in Jetpack Compose for either image-list or PDF page data.
 * BookReader holds a pageState whose targetPage is written by onPageSelected when the thumbnail
 * strip or the overlay buttons pick a page. It then hands the pages, thumbnails and overlay as
 * slots to BookReaderContainer. The page slot builds a horizontal or vertical pager starting at
 * targetPage, and each pager page sizes itself along the scroll axis before loading its picture,
 * through Coil for images or from the PDF page's bitmap flow. A finished download is shown as a
 * toast, followed by resetDownloadState.
 */
@file:JvmName("BookReaderKt")

package li.yapp.sdk.features.ebook.presentation.view.composable

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

@Composable
fun BookReader(
    modifier: Modifier,
    pageData: BookPagesData,
    downloadState: DataLoadingState<Unit>,
    pageIndex: Int,
    isSearching: Boolean,
    thumbnailData: ThumbnailViewData?,
    downloadFileToLocal: () -> Unit,
    resetDownloadState: () -> Unit,
    onClickListIcon: () -> Unit,
    onChangePage: (Int) -> Unit,
    finish: () -> Unit
) {
    // The derived state is recreated whenever downloadState changes, and it reads isComplete() of
    // that state; only the resulting Boolean is passed down.
    val isDownloadComplete = remember(downloadState) {
        derivedStateOf { downloadState.isComplete() }
    }

    // This handler intercepts back presses and calls finish().
    BackHandler(enabled = true, onBack = { finish() })

    // The context is captured here because the effect below needs it to read the string and show
    // the toast.
    val context = LocalContext.current
    // Runs again only when downloadState changes. Resetting after the toast moves the state away
    // from Loaded, so a later completion is a new key and shows the toast again.
    LaunchedEffect(downloadState) {
        // Only the Loaded state shows the toast; every other state leaves the effect doing
        // nothing.
        if (downloadState is DataLoadingState.Loaded) {
            val text = context.getString(R.string.ebooks_download_completed)
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            resetDownloadState()
        }
    }

    // This is remembered without keys, so pageIndex seeds the state on the first composition only
    // and later pageIndex values do not reset it. Every index field starts at the same pageIndex,
    // with caller INIT.
    var pageState by remember {
        mutableStateOf(
            BookReaderPageState(
                pageIndex,
                pageIndex,
                pageIndex,
                BookReaderCaller.INIT
            )
        )
    }

    // The lambda reads the delegated pageState at call time, so it copies the current state, not
    // one captured when it was remembered. It writes the state first and then notifies
    // onChangePage.
    val onPageSelected = remember(onChangePage) {
        { targetIndex: Int ->
            pageState = pageState.copy(targetPage = targetIndex, caller = BookReaderCaller.PAGER)
            onChangePage(targetIndex)
            // This makes the lambda's type (Int) -> Unit so it fits the onChangePage parameters it
            // is passed to.
            Unit
        }
    }

    // The arguments are positional, so their order must match BookReaderContainer's parameter
    // list.
    BookReaderContainer(
        modifier,
        pageData,
        pageState,
        isDownloadComplete.value,
        isSearching,
        onPageSelected,
        onClickListIcon,
        downloadFileToLocal,
        { finish() },
        {
            // This reads pageState.targetPage, so a page picked from the thumbnails or overlay
            // reaches the pagers as their initialPage.
            BookPageContent(pageData = pageData, initialPage = pageState.targetPage)
        },
        {
            // Gets onPageSelected, so thumbnail taps write pageState before notifying the caller.
            ThumbnailContent(
                modifier = it,
                thumbnailData = thumbnailData,
                pageData = pageData,
                onChangePage = onPageSelected,
                pageState = pageState
            )
        },
        {
            // The overlay gets the same onPageSelected, so its buttons update pageState the same
            // way the thumbnails do.
            ReaderOverlay(
                bookPageData = pageData,
                onChangePage = onPageSelected,
                pageState = pageState
            )
        }
    )
}

/**
 * Only image-list books get an overlay; for PDF books the branch yields Unit and nothing is drawn.
 */
@Composable
private fun ReaderOverlay(
    bookPageData: BookPagesData,
    onChangePage: (index: Int) -> Unit,
    pageState: BookReaderPageState
) = when (bookPageData) {
    is BookImageListPagesData -> {
        ImagePageTopAreaContentOverlay(
            bookPageData = bookPageData,
            targetPage = pageState.targetPage,
            onChangePage = onChangePage
        )
    }

    is BookPdfPagesData -> Unit
}

@Composable
private fun ImagePageTopAreaContentOverlay(
    bookPageData: BookImageListPagesData,
    targetPage: Int,
    onChangePage: (index: Int) -> Unit
) {
    // The circular move buttons appear only for vertical scrolling, so horizontal image books have
    // no overlay controls.
    if (bookPageData.scrollDirection == ScrollDirection.Vertical) {
        CircularMoveButtons(
            targetPage = targetPage,
            onMoveToIndex = onChangePage,
            bookPageData = bookPageData
        )
    }
}

@Composable
private fun ThumbnailContent(
    modifier: Modifier,
    thumbnailData: ThumbnailViewData?,
    pageData: BookPagesData,
    onChangePage: (index: Int) -> Unit,
    pageState: BookReaderPageState
) {
    // The thumbnail container is chosen by page type; a null thumbnailData passes null for either
    // carousel's data.
    when (pageData) {
        is BookPdfPagesData ->
            PdfCarouselThumbnailContainer(
                modifier = modifier,
                pdfCarouselThumbnailData = thumbnailData?.pdfCarouselThumbnailData,
                bookPdfPages = pageData.pageData,
                onChangePage = onChangePage,
                targetPage = pageState.targetPage
            )

        is BookImageListPagesData ->
            ImageCarouselThumbnailContainer(
                modifier = modifier,
                pagesData = pageData.pageData,
                imageCarouselThumbnailData = thumbnailData?.imageCarouselThumbnailData,
                onChangePage = onChangePage,
                targetPage = pageState.targetPage
            )
    }
}

/** The pages, made at initialPage: the reader's page (at first the first-read one, later the one picked in the grid). */
@Composable
private fun BookPageContent(pageData: BookPagesData, initialPage: Int) =
    when (pageData) {
        is BookImageListPagesData -> ImagesBookReaderContainer(pageData = pageData, initialPage = initialPage)
        is BookPdfPagesData -> PdfBookReaderContainer(pageData = pageData, initialPage = initialPage)
    }

/**
 * Both pagers keep one extra page composed beyond each side of the viewport, so neighbouring
 * images start loading before a swipe. No key is given, so pages are identified by position.
 */
@Composable
private fun ImagesBookReaderContainer(
    pageData: BookImageListPagesData,
    initialPage: Int,
    modifier: Modifier = Modifier
) {
    when (pageData.scrollDirection) {
        ScrollDirection.Horizontal ->
            HorizontalPager(
                state = rememberZoomablePagerState(
                    pageCount = { pageData.pageSize },
                    initialPage = initialPage
                ),
                beyondViewportPageCount = 1,
                modifier = modifier
            ) { index ->
                BoxWithConstraints {
                    ImageContent(pageData, index, maxWidth, maxHeight)
                }
            }

        ScrollDirection.Vertical ->
            VerticalPager(
                state = rememberZoomablePagerState(
                    pageCount = { pageData.pageSize },
                    initialPage = initialPage
                ),
                beyondViewportPageCount = 1,
                modifier = modifier
            ) { index ->
                BoxWithConstraints {
                    ImageContent(pageData, index, maxWidth, maxHeight)
                }
            }
    }
}

/**
 * Unlike the image pagers, these key each page by getPageByIndex, so a page's composition stays
 * tied to that page object rather than to its position.
 */
@Composable
private fun PdfBookReaderContainer(
    pageData: BookPdfPagesData,
    initialPage: Int,
    modifier: Modifier = Modifier
) {
    when (pageData.scrollDirection) {
        ScrollDirection.Horizontal ->
            HorizontalPager(
                state = rememberZoomablePagerState(
                    pageCount = { pageData.pageSize },
                    initialPage = initialPage
                ),
                beyondViewportPageCount = 1,
                key = { index -> pageData.getPageByIndex(index) },
                modifier = modifier
            ) { index ->
                BoxWithConstraints {
                    PdfContent(pageData, index, maxWidth, maxHeight)
                }
            }

        ScrollDirection.Vertical ->
            VerticalPager(
                state = rememberZoomablePagerState(
                    pageCount = { pageData.pageSize },
                    initialPage = initialPage
                ),
                beyondViewportPageCount = 1,
                key = { index -> pageData.getPageByIndex(index) },
                modifier = modifier
            ) { index ->
                BoxWithConstraints {
                    PdfContent(pageData, index, maxWidth, maxHeight)
                }
            }
    }
}

/**
 * Shows one image page at a size fitted along the scroll axis, with a loader while Coil fetches
 * it.
 */
@Composable
private fun ImageContent(
    pageData: BookImageListPagesData,
    index: Int,
    width: Dp,
    height: Dp
) {
    // The index comes from the pager, which is bounded by pageSize, so it is assumed to lie within
    // pageData.
    val page = pageData.pageData[index]
    val imageUrl = page.imageUrl
    // Fit the image to the available length along the scroll axis, keeping its aspect ratio
    val (imageWidth, imageHeight) = key(page) {
        when (pageData.scrollDirection) {
            ScrollDirection.Horizontal ->
                Pair((page.width.toFloat() / page.height * height.value).dp, height)

            ScrollDirection.Vertical ->
                Pair(width, (page.height.toFloat() / page.width * width.value).dp)
        }
    }
    // The URL serves as both the memory and the disk cache key. Size.ORIGINAL loads full
    // resolution, leaving the fitting to the Image's ContentScale.Fit.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .size(Size.ORIGINAL)
        .memoryCacheKey(imageUrl)
        .diskCacheKey(imageUrl)
        .diskCachePolicy(CachePolicy.ENABLED)
        .scale(Scale.FIT)
        .build()
    val painter = rememberAsyncImagePainter(model = request)
    // Empty and Error draw nothing, so such a page leaves its pager slot blank.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "ページ${index + 1}の画像",
                modifier = Modifier.width(imageWidth).height(imageHeight),
                contentScale = ContentScale.Fit
            )
        }

        is AsyncImagePainter.State.Loading -> {
            // The loader box takes the computed page size, so the pager layout has the page's
            // final size before the image arrives.
            Box(modifier = Modifier.height(imageHeight).width(imageWidth)) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.LightGray,
                    size = LoadingIndicatorSize.FullScreen
                )
            }
        }

        is AsyncImagePainter.State.Empty -> {}

        is AsyncImagePainter.State.Error -> {}
    }
}

@Composable
private fun PdfContent(
    pageData: BookPdfPagesData,
    index: Int,
    width: Dp,
    height: Dp
) {
    // If getPage returns null, nothing is composed for this index.
    val page = pageData.pageData.getPage(index) ?: return
    val pageSize = pageData.getPageSize(index)
    // Vertical example: a 600x800 page at 360dp width gets 800*360/600 = 480dp height. Horizontal
    // pages take the full height.
    val boxHeight = key(index, pageData) {
        when (pageData.scrollDirection) {
            ScrollDirection.Horizontal -> height
            ScrollDirection.Vertical -> (pageSize.height * width.value / pageSize.width).dp
        }
    }
    // Horizontal example: a 600x800 page in a 640dp-high pager gets 600*640/800 = 480dp width.
    // Vertical pages take the full width.
    val boxWidth = key(index, pageData) {
        when (pageData.scrollDirection) {
            ScrollDirection.Horizontal -> (pageSize.width * height.value / pageSize.height).dp
            ScrollDirection.Vertical -> width
        }
    }
    // The bitmap is requested at the pixel size of the whole available area, not the fitted box.
    // The initial null keeps the loader showing until the flow first emits.
    val bitmap = page.bitmap(
        convertDpToPixel(width).toInt(),
        convertDpToPixel(height).toInt()
    ).collectAsState(initial = null).value
    val imageBitmap = bitmap?.asImageBitmap()
    Box(modifier = Modifier.height(boxHeight).width(boxWidth)) {
        if (imageBitmap == null) {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.LightGray,
                size = LoadingIndicatorSize.FullScreen
            )
        } else {
            // The bitmap is centred in the fitted box, with a 2dp black shadow drawn around it.
            Image(
                bitmap = imageBitmap,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .shadow(
                        elevation = 2.dp,
                        ambientColor = Color(0xFF000000),
                        spotColor = Color(0xFF000000)
                    )
            )
        }
    }
}
