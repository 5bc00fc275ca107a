/*
 * Holds the video list screen's state. reloadData asks the use case for the feed at url, then
 * publishes the title, the contents and the play type, with isLoading set during the request. The
 * state flows keep their last value for a returning view. reloadDataError is a shared flow with no
 * replay, so only collectors active at the moment of emission see an error or its clearing.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

/**
 * 動画一覧: the videos of the feed at url. A failed load keeps the videos shown before and
 * sends the error kind to reloadDataError.
 */
class YLVideoViewModel(private val useCase: YLVideoUseCase) : ViewModel() {

    /**
     * Set by the fragment before reloadData; an empty value is also how the fragment recognises a
     * new view model.
     */
    var url: String = ""

    /**
     * A plain field rather than a flow. It stays IN_APP until a load succeeds.
     */
    var youtubePlayType: YLVideoData.YoutubePlayType = YLVideoData.YoutubePlayType.IN_APP
        private set

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _contents = MutableStateFlow<List<YLVideoContent>>(emptyList())
    val contents: StateFlow<List<YLVideoContent>> = _contents

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * No replay and no buffer, so a value emitted while nobody collects is lost, and emit waits
     * until the current collectors take it.
     */
    private val _reloadDataError = MutableSharedFlow<ErrorType?>()
    val reloadDataError: SharedFlow<ErrorType?> = _reloadDataError

    /**
     * Each call starts its own coroutine and overlapping calls are not cancelled, so the request
     * that finishes last sets the state.
     */
    fun reloadData() {
        viewModelScope.launch {
            _isLoading.value = true
            useCase.requestList(url)
                .onSuccess { data ->
                    youtubePlayType = data.youtubePlayType
                    _title.value = data.title
                    _contents.value = data.contents
                    // Null clears an error left shown by an earlier failure.
                    _reloadDataError.emit(null)
                }
                .onFailure { _reloadDataError.emit(ErrorType.fromNetWorkError(it)) }
            // Runs after either branch, so the progress indicator goes away after success or
            // failure.
            _isLoading.value = false
        }
    }

    class Factory(private val useCase: YLVideoUseCase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLVideoViewModel(useCase) as T
    }
}
