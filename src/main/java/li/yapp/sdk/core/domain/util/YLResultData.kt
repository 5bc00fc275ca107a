package li.yapp.sdk.core.domain.util

/**
 * The state of a load: still pending, done with data, or failed.
 */
sealed class YLResultData<out T> {
    class Success<out T>(val data: T) : YLResultData<T>()

    object Pending : YLResultData<Nothing>()

    class Error(val throwable: Throwable? = null) : YLResultData<Nothing>()
}
