package li.yapp.sdk.features.ebook.domain.entity

/**
 * 本のデータ (ページ画像・PDF) の読み込み状態.
 */
sealed class BookDataLoadingState {
    /** Under way; progress is a percentage, 0 to 100. */
    data class Loading(val progress: Int) : BookDataLoadingState()

    data class Loaded(val data: BookPagesData) : BookDataLoadingState()

    data class Error(val throwable: Throwable) : BookDataLoadingState()
}
