/*
 * Shows the loaded book either as the reader or as a page grid, picked by the screen type in the
 * view model's Loaded state, and fades between the two when that type changes. The reader switches
 * to the grid through updateScreen. The grid switches back the same way, either with a chosen page
 * or without one. Download and thumbnail state are collected from the view model only while the
 * reader branch is composed.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * Body of the loaded reader: the reader or the page grid, after the loaded state's screen type,
 * crossfading between them. A page picked in the grid becomes the current page and brings the
 * reader back; the grid of a PDF book is drawn only once its pages are open.
 */
@Composable
internal fun BookReaderScaffoldContent(
    state: BookReaderViewModel.State.Loaded,
    viewModel: BookReaderViewModel,
    currentPage: Int,
    onCurrentPageChange: (Int) -> Unit,
    isLandscape: Boolean,
    coroutineScope: CoroutineScope,
    finish: () -> Unit,
) {
    // Crossfade keys on screenType alone, so a new page or any other change in state does not
    // restart the fade. Each fading layer draws from the lambda's type, not from state.screenType.
    Crossfade(targetState = state.screenType, label = "") { type ->
        when (type) {
            BookReaderScreenType.READER -> {
                val downloadState by viewModel.getDownloadState().collectAsState()
                val thumbnailData by viewModel.getThumbnailViewData().collectAsState()
                BookReader(
                    modifier = Modifier.fillMaxSize(),
                    pageData = state.pageData,
                    downloadState = downloadState,
                    pageIndex = currentPage,
                    isSearching = isLandscape,
                    thumbnailData = thumbnailData,
                    downloadFileToLocal = viewModel::downloadFileToLocal,
                    resetDownloadState = viewModel::resetDownloadState,
                    onClickListIcon = { viewModel.updateScreen(BookReaderScreenType.GRID_LIST) },
                    onChangePage = onCurrentPageChange,
                    finish = finish,
                )
            }
            BookReaderScreenType.GRID_LIST -> {
                // The page goes to the caller before the screen flips, so the caller already holds
                // the picked page by the time the reader is composed again.
                val onSelected = { page: Int ->
                    onCurrentPageChange(page)
                    viewModel.updateScreen(BookReaderScreenType.READER)
                }
                val backToReader = { viewModel.updateScreen(BookReaderScreenType.READER) }
                // getListPdfPages reads the view model's current state. While it gives null, the
                // PDF grid branch draws nothing.
                when (state.pageData) {
                    is BookImageListPagesData ->
                        ImageBookList(Modifier.fillMaxSize(), state, onSelected, backToReader)
                    is BookPdfPagesData -> viewModel.getListPdfPages()?.let { pdfPages ->
                        PdfBookList(Modifier.fillMaxSize(), state, pdfPages, onSelected, backToReader)
                    }
                }
            }
        }
    }
}
