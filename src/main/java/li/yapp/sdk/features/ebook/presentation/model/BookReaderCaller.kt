package li.yapp.sdk.features.ebook.presentation.model

/**
 * Which part of the reader last changed the page.
 */
enum class BookReaderCaller {
    INIT,
    PAGER,
    PAGE_SELECTOR,
    MAIN_CONTENT,
}
