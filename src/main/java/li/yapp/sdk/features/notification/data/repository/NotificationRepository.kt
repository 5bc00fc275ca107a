package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import app.notification.repository.NotificationDataMapper
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * お知らせ履歴のリポジトリ. The last history read from the server is kept; when a later read
 * fails, that copy comes back marked as a cache.
 */
class NotificationRepository(
    private val context: Context,
    private val remoteDataSource: NotificationRemoteDataSource,
    private val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
    private val geoFenceManager: YLGeoFenceManager,
) {
    private var lastData: NotificationData? = null

    /**
     * Reads the history from the server.
     */
    @JvmName("sync_IoAF18A")
    suspend fun sync(): Result<Cacheable<NotificationData>> =
        runCatching { remoteDataSource.requestNotifications() }.fold(
            onSuccess = { json ->
                val feed = json.feed
                val items = feed.entry.map { it.toItem() }
                val headers = listOfNotNull(feed.title)
                val data = NotificationDataMapper(feed, items, headers).invoke(feed) as NotificationData
                lastData = data
                Result.success(Cacheable(data))
            },
            onFailure = { e ->
                lastData?.let { Result.success(Cacheable(it, isCache = true, exception = e)) } ?: Result.failure(e)
            },
        )

    /**
     * The tab name of the history screen [screenId] (the feed title); read from the server when no
     * history of that screen is kept yet.
     */
    @JvmName("findTabName_gIAlu_s")
    suspend fun findTabName(screenId: String): Result<String?> = runCatching {
        val data = lastData?.takeIf { it.screenId.value == screenId } ?: sync().getOrThrow().get()
        data.headers.firstOrNull()
    }

    /** Geo-push notifications received on this device, newest first. */
    suspend fun getGeoPushHistory(): List<NotificationItem> = geoPushHistoryLocalDataSource.getAll()

    /** Stops every geo-push area (geo-push turned off). */
    fun removeGeoFences() = geoFenceManager.removeAll(context)

    private fun YLNotificationJSON.Entry.toItem() = NotificationItem(
        id = id,
        title = title,
        message = summary,
        date = updated,
        link = link.firstOrNull { it.rel == "alternate" } ?: link.firstOrNull() ?: li.yapp.sdk.model.gson.YLLink(),
    )
}
