/*
 * Sends the stored external member ID to the server. It overwrites the stored ID only when the
 * response says a sync is needed; a failed call leaves it unchanged.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource

/**
 * APIから外部会員IDが返ってきたらdefaultManagerに保存
 */
class MemberIdSyncRepository(
    private val remoteDataSource: MemberIdSyncRemoteDataSource,
    private val defaultManager: YLDefaultManager
) {
    suspend fun updateMemberId() {
        val externalMemberId = defaultManager.externalMemberId
        remoteDataSource.syncMemberId(externalMemberId).onSuccess {
            if (it.isSyncNeeded) {
                // A null member ID from the server is stored as an empty string.
                defaultManager.externalMemberId = it.memberId.orEmpty()
            }
        }
    }
}
