/*
 * Fetches layout data from the remote source and publishes the outcome as a FetchedDataState,
 * which starts as Initial. The caller only gets success or failure as a Result of Unit.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.entity.FetchedDataState

class LayoutSettingsRepository(
    private val remoteDataSource: LayoutRemoteDataSource
) {
    private val fetchedDataState = MutableStateFlow<FetchedDataState>(FetchedDataState.Initial)
    val latestFetchedDataState: Flow<FetchedDataState> = fetchedDataState

    @JvmName("fetchNewData_IoAF18A")
    suspend fun fetchNewData(): Result<Unit> {
        return remoteDataSource.fetchNewData()
            .onSuccess {
                // A StateFlow skips values equal to its current one, so two Cached results in a
                // row give observers only one emission.
                fetchedDataState.emit(if(it.isCache()) FetchedDataState.Cached else FetchedDataState.Fresh)
            }
            .onFailure {
                fetchedDataState.emit(FetchedDataState.Error(it))
            }
            .map { Unit }
    }
}
