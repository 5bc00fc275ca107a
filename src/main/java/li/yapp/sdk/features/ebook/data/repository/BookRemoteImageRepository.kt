package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.size.Size

/**
 * ページ画像を先読みしてキャッシュする. The requests use the same keys as the reader (the URL is
 * both the memory and the disk cache key), so the reader finds them cached.
 */
class BookRemoteImageRepository(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {
    /**
     * Loads every image into the cache, reporting the percentage done after each; returns the
     * first failure, or null when all were cached.
     */
    suspend fun cacheImages(urls: List<String>, onProgress: (Int) -> Unit): Throwable? {
        var failure: Throwable? = null
        urls.forEachIndexed { index, url ->
            val request = ImageRequest.Builder(context)
                .data(url)
                .size(Size.ORIGINAL)
                .memoryCacheKey(url)
                .diskCacheKey(url)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()
            val result = imageLoader.execute(request)
            if (result is ErrorResult && failure == null) failure = result.throwable
            onProgress((index + 1) * 100 / urls.size)
        }
        return failure
    }
}
