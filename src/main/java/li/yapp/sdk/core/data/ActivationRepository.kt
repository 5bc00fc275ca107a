package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource

/**
 * アクティベーション情報をサーバーから取り直すリポジトリ.
 */
class ActivationRepository(
    private val remoteDataSource: ActivationRemoteDataSource,
) {
    /**
     * Fetches the activation; its flow then carries the new one. A failure with a cached copy
     * still succeeds.
     */
    @JvmName("fetchNewData_IoAF18A")
    suspend fun fetchNewData(): Result<Unit> {
        return remoteDataSource.fetchNewData().map { Unit }
    }
}
