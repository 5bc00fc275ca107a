/*
 * Loads the legal page through LegalUseCase and publishes the outcome in the status StateFlow. The
 * loaded field keeps the last page that arrived, and loadData reads it on failure to pick between
 * an Error status and a one-off showCacheError event.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

/**
 * 規約画面: loads the legal page. A failed load shows the error only when nothing was shown
 * before; otherwise the page stays and showCacheError tells of the failure.
 */
class LegalViewModel(private val useCase: LegalUseCase) : ViewModel() {

    /**
     * The three screens the fragment can draw. The data classes compare by value, so setting an
     * equal status again does not re-emit from the StateFlow.
     */
    sealed class Status {
        object Loading : Status()
        data class Loaded(val data: LegalData) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    /**
     * Starts at Loading, so a collector shows progress before the first result arrives.
     */
    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    /**
     * There is no replay, so an error sent while nothing collects is lost. The one-slot buffer
     * lets emit return without waiting on a slow collector.
     */
    private val _showCacheError = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val showCacheError: Flow<ErrorType> = _showCacheError

    /**
     * Set only on success and never cleared, so once a page has loaded, later failures keep
     * showing it.
     */
    private var loaded: LegalData? = null

    fun loadData(url: String) {
        // Only the first load switches to Loading. A reload over a shown page leaves it on screen
        // until the result arrives.
        if (loaded == null) _status.value = Status.Loading
        viewModelScope.launch {
            useCase.getLegalData(url)
                .onSuccess {
                    loaded = it
                    _status.value = Status.Loaded(it)
                }
                .onFailure {
                    val errorType = ErrorType.fromNetWorkError(it)
                    // Copied to a local so that the null check covers the value used below.
                    val shown = loaded
                    if (shown == null) {
                        _status.value = Status.Error(errorType)
                    } else {
                        _status.value = Status.Loaded(shown)
                        // The page stays, and the failure goes out only as this event.
                        _showCacheError.emit(errorType)
                    }
                }
        }
    }
}
