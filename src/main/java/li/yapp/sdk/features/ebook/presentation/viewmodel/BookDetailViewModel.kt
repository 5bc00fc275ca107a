/*
 * Fetches one book's detail through the use case and exposes it as a state flow that moves from
 * Loading to either Loaded or Error. Loading starts from init, and reloadData can be called again
 * to retry.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase

/**
 * 本の詳細画面の ViewModel: the detail of the book named by name (the last path segment of the
 * tab's address) and id (its query "id").
 */
@HiltViewModel(assistedFactory = BookDetailViewModel.Factory::class)
class BookDetailViewModel @AssistedInject constructor(
    @Assisted("name") private val name: String,
    @Assisted("id") private val id: String,
    private val useCase: BookDetailUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * The two String parameters carry distinct assisted ids, which Dagger needs to tell apart
         * parameters of the same type. The ids must match those on the constructor.
         */
        fun create(@Assisted("name") name: String, @Assisted("id") id: String): BookDetailViewModel
    }

    sealed class State {
        object Loading : State()
        data class Loaded(val detail: YLBookDetailJSON) : State()
        data class Error(val error: ErrorType) : State()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        reloadData()
    }

    fun reloadData() {
        viewModelScope.launch {
            // Loading is set first so that a retry from Error shows loading again before the
            // result arrives.
            _state.value = State.Loading
            // Any failure of the fetch caught by runCatching becomes an Error, with the type that
            // fromNetWorkError picks for it.
            _state.value = fetchBookDetailJSON().fold(
                onSuccess = { State.Loaded(it) },
                onFailure = { State.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    @JvmName("fetchBookDetailJSON_IoAF18A")
    suspend fun fetchBookDetailJSON(): Result<YLBookDetailJSON> = runCatching { useCase.getBookDetail(name, id) }
}
