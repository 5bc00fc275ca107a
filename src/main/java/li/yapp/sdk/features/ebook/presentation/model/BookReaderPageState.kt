package li.yapp.sdk.features.ebook.presentation.model

/**
 * The reader's page: the page shown, the page selected in the strip, the lowest page, who changed
 * it last, and the page the reader is asked to move to (by default the selected one).
 */
data class BookReaderPageState(
    val currentPage: Int,
    val selectedPosition: Int,
    val minPage: Int,
    val caller: BookReaderCaller,
    val targetPage: Int = selectedPosition,
) {
    /** Who changed the page last. */
    fun getLastCaller(): BookReaderCaller = caller
}
