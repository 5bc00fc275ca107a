/*
 * The three assisted strings are passed unchanged to the use case on every load. The state flow
 * starts as Loading, and init triggers the first load at construction. The state flow then holds
 * the current Loading, Loaded or Error value for the screen to render, while reloadSnackBarError
 * carries one-off errors from failed reloads.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase

/**
 * The home tab: loads its feed for the animated layout. A first load that fails shows the error
 * screen; a reload that fails while a feed is shown keeps the feed and reports a snackbar error.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted("tabBarId") private val tabBarId: String,
    @Assisted("id") private val id: String,
    @Assisted("sku") private val sku: String,
    private val useCase: AnimationLayoutUseCase,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Loaded(val feed: YLHomeJSON.Feed) : State()
        data class Error(val errorType: ErrorType) : State()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With no replay, an error emitted while nothing collects is dropped. The single extra buffer
     * slot lets tryEmit succeed while a collector is busy; a second pending error is lost.
     */
    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val reloadSnackBarError: SharedFlow<ErrorType> = _reloadSnackBarError.asSharedFlow()

    init {
        reloadData()
    }

    fun reloadData() {
        viewModelScope.launch {
            // This snapshot, taken before the request, decides both whether the state resets to
            // Loading and where a failure goes. For example, if a feed is Loaded and the reload
            // fails, the state stays Loaded and only the snackbar flow gets the error.
            val shown = _state.value as? State.Loaded
            if (shown == null) _state.value = State.Loading
            useCase.getFeed(tabBarId, id, sku)
                .onSuccess { _state.value = State.Loaded(it) }
                .onFailure {
                    val errorType = ErrorType.fromNetWorkError(it)
                    if (shown != null) _reloadSnackBarError.tryEmit(errorType)
                    else _state.value = State.Error(errorType)
                }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("tabBarId") tabBarId: String,
            @Assisted("id") id: String,
            @Assisted("sku") sku: String,
        ): HomeViewModel
    }
}
