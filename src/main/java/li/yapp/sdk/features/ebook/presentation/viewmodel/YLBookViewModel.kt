package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase

/**
 * 本の一覧画面の ViewModel: the series of the tab; a series picked opens its detail.
 */
@HiltViewModel
class YLBookViewModel @Inject constructor(private val useCase: YLBookUseCase) : ViewModel() {
    private val _series = MutableStateFlow<YLBookSeriesData?>(null)
    val series: StateFlow<YLBookSeriesData?> = _series

    private val _error = MutableStateFlow<ErrorType?>(null)

    /** The error of the last load; null after a load that worked. */
    val error: StateFlow<ErrorType?> = _error

    private val selected = Channel<YLBookSeriesCell>(Channel.BUFFERED)

    /** Each series picked, once. */
    val selectedSeries: Flow<YLBookSeriesCell> = selected.receiveAsFlow()

    fun loadData(url: String) {
        viewModelScope.launch {
            runCatching { useCase.getBookSeries(url) }
                .onSuccess {
                    _series.value = it
                    _error.value = null
                }
                .onFailure { _error.value = ErrorType.fromNetWorkError(it) }
        }
    }

    /** Opens the series at this position; a position outside the list does nothing. */
    fun selectBook(position: Int) {
        val cell = _series.value?.cells?.getOrNull(position) ?: return
        selected.trySend(cell)
    }
}
