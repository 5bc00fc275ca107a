package li.yapp.sdk.support

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import java.io.File

/**
 * 動画の再生 (ExoPlayer) のメディアソース.
 */
class YLExoPlayer {

    companion object {

        /**
         * Where a video is shown. Embedded videos (in feed cells, often looping) are kept in a
         * disk cache so that playing them again doesn't download them again.
         */
        enum class VideoType {
            Normal,
            EmbedVideo,
        }

        private const val CACHE_DIRECTORY = "embed_video"
        private const val CACHE_SIZE = 100L * 1024 * 1024

        private var cache: SimpleCache? = null

        @OptIn(UnstableApi::class)
        @Synchronized
        private fun cache(context: Context): SimpleCache =
            cache ?: SimpleCache(
                File(context.cacheDir, CACHE_DIRECTORY),
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
                StandaloneDatabaseProvider(context),
            ).also { cache = it }

        /**
         * The media source of the video at uri. type is the video's MIME type as the feed gives it
         * (empty: guessed from the address).
         */
        @OptIn(UnstableApi::class)
        @JvmStatic
        fun createMediaSource(context: Context, uri: Uri, type: String, videoType: VideoType): MediaSource {
            val appContext = context.applicationContext
            val upstream = DefaultDataSource.Factory(appContext)
            val dataSourceFactory = when (videoType) {
                VideoType.EmbedVideo -> CacheDataSource.Factory()
                    .setCache(cache(appContext))
                    .setUpstreamDataSourceFactory(upstream)
                VideoType.Normal -> upstream
            }
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .apply { if (type.isNotEmpty()) setMimeType(type) }
                .build()
            return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
        }
    }
}
