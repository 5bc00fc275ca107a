/*
 * Drives the e-book reader. loadData collects loadBook, a channel flow that fetches the book's
 * preview and then either downloads and opens its PDF or caches its page images, sending progress
 * and then one Loaded or Error. That outcome becomes the screen state, with the starting page and
 * first-page aspect ratio worked out by loaded. The last layout reported is kept and turned into
 * thumbnail strip data once the book is Loaded. Screen switches and downloads act on that same
 * Loaded state.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ebook.BookDataDonePredicate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * 電子書籍リーダーの ViewModel: loads the book of bookData (its page images, cached first, or its
 * PDF), keeps the reader/grid choice, the thumbnail strip's layout and the download state.
 */
@HiltViewModel(assistedFactory = BookReaderViewModel.ViewModelAssistedFactory::class)
class BookReaderViewModel @AssistedInject constructor(
    @Assisted private val bookData: YLBookData,
    private val readerRepository: BookReaderRepository,
    private val pdfRepository: BookRemotePdfRepository,
    private val imageRepository: BookRemoteImageRepository,
    private val downloadRepository: BookDownloadRepository,
) : ViewModel() {

    sealed class State {
        /** Nothing loaded yet; the screen asks for loadData(). */
        object Prepared : State()

        /** progress: percent done. */
        data class Loading(val progress: Int) : State()

        data class Loaded(
            val pageData: BookPagesData,
            val initialPage: Int,
            val screenType: BookReaderScreenType,
            val firstImageAspectRatio: Float,
            val lastSavedPosition: Int,
        ) : State()

        data class Error(val error: ErrorType) : State()
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(bookData: YLBookData): BookReaderViewModel
    }

    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Set from inside loadBook when caching the page images fails, and cleared by
     * onCacheErrorShown once the screen has shown it.
     */
    private val cacheError = MutableStateFlow<ErrorType?>(null)

    /** An error of caching the pages, shown once; null when there is none to show. */
    val showCacheError: Flow<ErrorType?> = cacheError

    private val downloadState = MutableStateFlow<DataLoadingState<Unit>>(DataLoadingState.Initial)
    fun getDownloadState(): StateFlow<DataLoadingState<Unit>> = downloadState

    private val thumbnailViewData = MutableStateFlow<ThumbnailViewData?>(null)
    fun getThumbnailViewData(): StateFlow<ThumbnailViewData?> = thumbnailViewData

    /**
     * The last landscape flag and width reported. It is stored even before loading ends, so
     * loadData can lay out the strip once the book is Loaded.
     */
    private var layout: Pair<Boolean, Int>? = null
    /**
     * The running load. It is cancelled when loadData starts another, so only one load writes to
     * the state.
     */
    private var loadJob: Job? = null
    private var openedPdf: PdfPages? = null

    /** The PDF pages of the page grid; null for an image book or before loading. */
    fun getListPdfPages(): PdfPages? =
        ((_state.value as? State.Loaded)?.pageData as? BookPdfPagesData)?.pageData

    fun onCacheErrorShown() {
        cacheError.value = null
    }

    /** A screen that finds nothing loaded starts loading. */
    fun onStateChanged(state: State) {
        if (state is State.Prepared) loadData()
    }

    fun onLayoutChanged(isLandscape: Boolean, widthPx: Int) {
        updateScreenSettings(isLandscape, widthPx)
    }

    /**
     * Lays out the thumbnail strip for this screen: the padding before the first and after the last
     * thumbnail is half the screen less half a thumbnail (80dp), so that either can sit in the
     * middle.
     */
    fun updateScreenSettings(isLandscape: Boolean, widthPx: Int) {
        // The layout is kept before the state check, because a call made while still loading
        // returns early and is replayed from loadData.
        layout = isLandscape to widthPx
        val loaded = _state.value as? State.Loaded ?: return
        val thumbnailWidthPx = (80 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
        // Example: a width of 1080 px at density 2.625 gives a 210 px thumbnail and 540 − 105 =
        // 435 px of padding. A screen narrower than one thumbnail gets 0, never a negative
        // padding.
        val padding = maxOf(widthPx / 2 - thumbnailWidthPx / 2, 0)
        // An image book gets an empty PdfPages built here, as ThumbnailViewData requires one.
        val pdfPages = (loaded.pageData as? BookPdfPagesData)?.pageData ?: PdfPages(0, { null }, null)
        thumbnailViewData.value = ThumbnailViewData(padding, padding, isLandscape, pdfPages)
    }

    fun updateScreen(type: BookReaderScreenType) {
        val loaded = _state.value as? State.Loaded ?: return
        _state.value = loaded.copy(screenType = type)
    }

    /** Loads the book again from the start, whatever was shown. */
    fun loadData() {
        // Cancelling the earlier job stops its flow. The CancellationException that loadBook
        // rethrows keeps that stop from turning into an Error state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _state.value = State.Loading(0)
            // Each progress value moves the state to Loading with the new percent. first then
            // stops collecting at the first outcome isDone accepts, which also cancels the channel
            // flow.
            val done = loadBook()
                .onEach { if (it is BookDataLoadingState.Loading) _state.value = State.Loading(it.progress) }
                .first(isDone())
            // The Loading branch only keeps the when exhaustive. Should a Loading reach here, it
            // shows as an unknown error.
            _state.value = when (done) {
                is BookDataLoadingState.Loaded -> loaded(done.data)
                is BookDataLoadingState.Error -> State.Error(ErrorType.fromNetWorkError(done.throwable))
                is BookDataLoadingState.Loading -> State.Error(ErrorType.UnknownError)
            }
            // This runs after the state is set, as updateScreenSettings only lays out a Loaded
            // book.
            layout?.let { (isLandscape, widthPx) -> updateScreenSettings(isLandscape, widthPx) }
        }
    }

    /** True once loading ended as Loaded or Error (BookDataDonePredicate). */
    @Suppress("UNCHECKED_CAST")
    private fun isDone() = BookDataDonePredicate(2, null) as suspend (BookDataLoadingState) -> Boolean

    private fun loadBook(): Flow<BookDataLoadingState> = channelFlow {
        try {
            val json = readerRepository.getBookPreview(bookData.url)
            val pdfUrl = json.pdfUrl
            if (!pdfUrl.isNullOrEmpty()) {
                val file = pdfRepository.fetchPdf(json.id ?: bookData.id, pdfUrl) {
                    // trySend does not suspend inside the download callback, so a progress value
                    // the channel cannot take at once is dropped. The final outcome uses send and
                    // waits.
                    trySend(BookDataLoadingState.Loading(it))
                }
                // A reload closes the PDF opened by the previous load before opening the new file.
                openedPdf?.close()
                val pages = pdfRepository.open(file).also { openedPdf = it }
                send(
                    BookDataLoadingState.Loaded(
                        BookPdfPagesData(
                            id = json.id ?: bookData.id,
                            name = json.title ?: bookData.title,
                            bindingDirection = BindingDirection.from(json.bindingDirection),
                            pagingType = PagingType.from(json.pagingType),
                            scrollDirection = ScrollDirection.from(json.scrollDirection),
                            pageData = pages,
                            firstRead = json.firstReadPage,
                        )
                    )
                )
            } else {
                val data = readerRepository.toImageListPagesData(json, bookData.id, bookData.title)
                val urls = data.pages.map { it.imageUrl }
                val failure = imageRepository.cacheImages(urls) { trySend(BookDataLoadingState.Loading(it)) }
                // A failed caching of images does not stop loading. The error goes to cacheError,
                // and the book still loads as images.
                if (failure != null) cacheError.value = ErrorType.fromNetWorkError(failure)
                send(BookDataLoadingState.Loaded(data))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            send(BookDataLoadingState.Error(t))
        }
    }

    private fun loaded(data: BookPagesData): State.Loaded {
        // An image book starts at the page number of its firstRead, while a PDF book maps its
        // firstRead through getIndexByPage. The same value is also kept as lastSavedPosition.
        val initialPage = when (data) {
            is BookImageListPagesData -> data.firstRead.pageNumber
            is BookPdfPagesData -> data.getIndexByPage(data.firstRead)
        }
        // Example: a first image 600 wide and 800 high gives 0.75. No pages, a zero height, or a
        // null PDF page 0 gives 1f.
        val ratio = when (data) {
            is BookImageListPagesData -> data.pages.firstOrNull()?.takeIf { it.height > 0 }?.let { it.width.toFloat() / it.height }
            is BookPdfPagesData -> data.pageData.getPage(0)?.aspectRatio
        } ?: 1f
        return State.Loaded(data, initialPage, BookReaderScreenType.READER, ratio, initialPage)
    }

    /** Saves the book's files to the device; the state turns Loaded once they are handed over. */
    fun downloadFileToLocal() {
        val loaded = _state.value as? State.Loaded ?: return
        // Loading is set before the coroutine starts, so a second tap made before it runs already
        // returns here.
        if (downloadState.value is DataLoadingState.Loading) return
        downloadState.value = DataLoadingState.Loading()
        viewModelScope.launch {
            downloadState.value = try {
                val data = loaded.pageData
                // A PDF book fetches the preview again for its pdfUrl. Without one, the list of
                // addresses is empty.
                val urls = when (data) {
                    is BookImageListPagesData -> data.pages.map { it.imageUrl }
                    is BookPdfPagesData -> listOfNotNull(readerRepository.getBookPreview(bookData.url).pdfUrl)
                }
                downloadRepository.download(data.name, urls)
                DataLoadingState.Loaded(Unit)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation, as when the view model is cleared, is rethrown instead of turning
                // into a download Error.
                throw e
            } catch (t: Throwable) {
                DataLoadingState.Error(t)
            }
        }
    }

    fun resetDownloadState() {
        downloadState.value = DataLoadingState.Initial
    }

    override fun onCleared() {
        // Clearing the view model releases the opened PDF. Setting the field to null keeps it from
        // being closed twice.
        openedPdf?.close()
        openedPdf = null
    }
}
