/*
 * Wraps read-state lookups and writes from the local data source in Result; runCatching catches
 * every Throwable, so exceptions reach callers as failures instead of propagating.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource

/**
 * 既読状態のリポジトリ.
 */
class ReadNotificationRepository(private val localDataSource: ReadNotificationLocalDataSource) {

    @JvmName("isReadItem_gIAlu_s")
    suspend fun isReadItem(id: String): Result<Boolean> = runCatching { localDataSource.isRead(id) }

    @JvmName("setReadItem_gIAlu_s")
    suspend fun setReadItem(id: String): Result<Unit> = runCatching { localDataSource.setRead(id) }
}
