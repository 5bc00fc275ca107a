/*
 * Builds the page-thumbnail grids of a book reader for two page sources: image-URL pages and PDF
 * pages. Each list checks that the loaded state holds its matching page data and draws nothing
 * otherwise. It then hands BookGridListContainer a composable for each cell index. Image cells
 * load their picture through Coil with the URL as cache key. PDF cells measure their box and pass
 * that size to the page's bitmap flow, showing a loading view until a bitmap arrives.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
fun ImageBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (page: Int) -> Unit,
    finish: () -> Unit,
) {
    val pageData = state.pageData
    // The smart cast lets the item lambda below index pageData.pages directly; any other page data
    // type leaves this list empty.
    if (pageData !is BookImageListPagesData) {
        return
    }
    val relay = remember(finish) { { finish() } }
    BackHandler(false, relay)
    // Remembering keyed on onSelected keeps the same lambda instance across recompositions until
    // the caller passes a new callback.
    val onSelect = remember(onSelected) { { page: Int -> onSelected(page) } }
    BookGridListContainer(
        modifier = modifier,
        bookReaderState = state,
        onSelectedPage = onSelect,
        finishBookList = finish,
        bookListItem = { index -> ImageContent(data = pageData.pages[index], index = index) },
    )
}

@Composable
fun PdfBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    pdfPages: PdfPages,
    onSelected: (page: Int) -> Unit,
    finish: () -> Unit,
) {
    // Only the type is checked here; the cell content comes from pdfPages, not from
    // state.pageData.
    if (state.pageData !is BookPdfPagesData) {
        return
    }
    val relay = remember(finish) { { finish() } }
    BackHandler(false, relay)
    val onSelect = remember(onSelected) { { page: Int -> onSelected(page) } }
    // When getPage returns null for an index, the item lambda returns early and that cell stays
    // blank.
    BookGridListContainer(
        modifier = modifier,
        bookReaderState = state,
        onSelectedPage = onSelect,
        finishBookList = finish,
        bookListItem = { index ->
            val page = pdfPages.getPage(index) ?: return@BookGridListContainer
            PdfContent(page = page, aspectRatio = page.aspectRatio)
        },
    )
}

@Composable
@JvmName("_access\$ImageContent")
internal fun ImageContent(data: BookImageListPagesData.PageData, index: Int) {
    val imageUrl = data.imageUrl
    // Memory and disk cache keys are both the URL, so a page loaded once is found again by URL
    // alone. Size.ORIGINAL loads the full-resolution image, and ContentScale.Fit shrinks it to the
    // cell on screen.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .size(Size.ORIGINAL)
        .memoryCacheKey(imageUrl)
        .diskCacheKey(imageUrl)
        .diskCachePolicy(CachePolicy.ENABLED)
        .scale(Scale.FIT)
        .build()
    val painter = rememberAsyncImagePainter(model = request)
    // Only Success and Loading draw anything; an empty request or a failed load leaves the cell
    // blank.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            // The description numbers pages from one, so index 0 is described as page 1.
            Image(
                painter = painter,
                contentDescription = "ページ${index + 1}の画像",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        is AsyncImagePainter.State.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Gray,
                    size = LoadingIndicatorSize.FullScreen,
                )
            }
        }
        is AsyncImagePainter.State.Empty -> {}
        is AsyncImagePainter.State.Error -> {}
        else -> {}
    }
}

@Composable
@JvmName("_access\$PdfContent")
internal fun PdfContent(page: PdfPages.Page, aspectRatio: Float) {
    // Both sizes start at 0, so the first bitmap request is made before layout has measured the
    // box; onSizeChanged then writes the real size, and the recomposition asks page.bitmap for
    // that size.
    var width by remember { mutableIntStateOf(0) }
    var height by remember { mutableIntStateOf(0) }
    // collectAsState starts from null, so the loading screen shows until the flow emits a bitmap.
    val bitmap = page.bitmap(width, height).collectAsState(initial = null).value
    val imageBitmap = bitmap?.asImageBitmap()
    // The rendered bitmap follows the measured size of the page area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(aspectRatio)
            .onSizeChanged {
                width = it.width
                height = it.height
            },
    ) {
        if (imageBitmap == null) {
            LoadingScreen(LoadingScreenType.FullScreen)
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                // The image is centered in the full-size Box, so a fitted bitmap narrower or
                // shorter than the cell sits in its middle.
                Image(
                    bitmap = imageBitmap,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
