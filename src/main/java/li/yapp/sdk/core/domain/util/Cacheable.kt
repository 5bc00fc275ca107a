package li.yapp.sdk.core.domain.util

/**
 * A value that came either fresh from the server or, when the request failed, from a cache.
 * isCache is true for a cached value; exception is then the failure that made the cache be used.
 */
class Cacheable<T>(
    private val value: T,
    val isCache: Boolean = false,
    val exception: Throwable? = null,
) {
    fun get(): T = value

    /**
     * The same answer as the property, for callers that ask with a call. The JVM name differs so
     * that it does not clash with the property's getter isCache().
     */
    @JvmName("isCacheValue")
    fun isCache(): Boolean = isCache

    /**
     * Maps the value and keeps isCache and exception.
     */
    fun <R> map(transform: (T) -> R): Cacheable<R> = Cacheable(transform(value), isCache, exception)

    companion object {
        /**
         * Wraps a value that is not a cache fallback.
         */
        fun <T> valueOf(value: T): Cacheable<T> = Cacheable(value)
    }
}
