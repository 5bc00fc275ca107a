/*
 * Passes geo-push history reads and appends straight to the local data source, adding no caching,
 * sorting or error handling of its own.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * ジオプッシュ受信履歴のリポジトリ.
 */
class GeoPushHistoryRepository(private val localDataSource: GeoPushHistoryLocalDataSource) {

    suspend fun getAll(): List<NotificationItem> = localDataSource.getAll()

    suspend fun add(item: NotificationItem) = localDataSource.add(item)
}
