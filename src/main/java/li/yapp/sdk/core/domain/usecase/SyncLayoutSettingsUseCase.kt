package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState

/**
 * レイアウト情報をサーバーと同期する.
 */
class SyncLayoutSettingsUseCase(
    private val repository: LayoutSettingsRepository,
) {
    /** Initial until the first sync ends, then Cached, Fresh or Error. */
    fun getLatestSyncedDataState(): Flow<FetchedDataState> = repository.latestFetchedDataState

    /** Fetches the layout; its flows then carry the new settings. */
    suspend fun syncLatestSettings(): Result<Unit> = repository.fetchNewData()
}
