package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.data.api.response.MemberIdSyncJSON
import li.yapp.sdk.model.api.YLService
import kotlin.coroutines.cancellation.CancellationException

/**
 * 外部会員IDを同期するデータソース (GET ApiPaths.MEMBER_ID_SYNC?member_id=…).
 */
class MemberIdSyncRemoteDataSource(
    private val service: YLService,
) {
    /**
     * Sends the stored ID (none when null) and returns the server's answer; any failure, an HTTP
     * error included, is returned as a failure. Nothing is cached.
     */
    suspend fun syncMemberId(memberId: String?): Result<MemberIdSyncJSON> =
        try {
            Result.success(service.requestMemberIdSync(ApiPaths.MEMBER_ID_SYNC, memberId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
