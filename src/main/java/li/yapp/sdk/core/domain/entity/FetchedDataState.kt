package li.yapp.sdk.core.domain.entity

/**
 * 取得したデータの状態.
 */
sealed class FetchedDataState {
    /** Nothing has been fetched yet. */
    data object Initial : FetchedDataState()

    /** The fetch fell back to cached data. */
    data object Cached : FetchedDataState()

    /** The data came fresh from the server. */
    data object Fresh : FetchedDataState()

    /** The fetch failed with throwable. */
    data class Error(val throwable: Throwable) : FetchedDataState()
}
