package li.yapp.sdk.features.ebook.presentation.model

/**
 * リーダー画面 (READER) かページ一覧 (GRID_LIST). The order is used (ordinal 0 and 1).
 */
enum class BookReaderScreenType {
    READER,
    GRID_LIST,
}
