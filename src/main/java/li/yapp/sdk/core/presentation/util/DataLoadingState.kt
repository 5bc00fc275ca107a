package li.yapp.sdk.core.presentation.util

/**
 * The state of loading some data: not started, under way, done with the data, or failed.
 */
sealed class DataLoadingState<out T> {
    object Initial : DataLoadingState<Nothing>()

    class Loading : DataLoadingState<Nothing>()

    data class Loaded<out T>(val data: T) : DataLoadingState<T>()

    data class Error(val throwable: Throwable) : DataLoadingState<Nothing>()

    /** True once the data has been loaded. */
    fun isComplete(): Boolean = this is Loaded
}
