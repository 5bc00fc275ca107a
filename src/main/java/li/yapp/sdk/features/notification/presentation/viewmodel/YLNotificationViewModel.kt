/*
 * Loads the notification history off the main thread and publishes it as a UiState flow that
 * starts as Loading. reloadData shows Loading, fetches the history on dispatcher, merges in stored
 * read flags and then publishes the result on mainDispatcher. onItemOpened stores the read flag
 * first and then patches the list that is already shown, so a later reload and the current screen
 * agree. Nothing loads until reloadData is called. designSettings and getTitle pass straight
 * through to their use cases.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase

/**
 * お知らせ履歴. A history read from the server is Success without error; a kept copy shown because
 * the read failed is Success with the error; no history at all is Error.
 */
class YLNotificationViewModel(
    private val screenLayoutUseCase: NotificationHistoryScreenLayoutUseCase,
    private val historyUseCase: NotificationHistoryUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val designSettingsUseCase: GetApplicationDesignSettingsUseCase,
    application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    sealed class UiState {
        object Loading : UiState()
        /**
         * errorType is non-null only when the items come from a kept copy. The screen can then
         * show the list together with a warning.
         */
        data class Success(val items: List<NotificationItem>, val errorType: ErrorType?) : UiState()
        data class Error(val errorType: ErrorType) : UiState()
    }

    /**
     * Collectors see Loading until the first reloadData finishes, because the constructor starts
     * no load.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * This is a getter, so each access calls observe() again instead of sharing one stream.
     */
    val designSettings get() = designSettingsUseCase.observe()

    fun reloadData() {
        _uiState.value = UiState.Loading
        viewModelScope.launch(dispatcher) {
            // On success the error is attached only when history.isCache is true. For example, an
            // exception with isCache false still gives Success with a null errorType. A failed
            // Result always becomes Error.
            val state = historyUseCase.getHistory().fold(
                onSuccess = { history ->
                    val items = readNotificationUseCase.withReadState(history.get())
                    UiState.Success(items, history.exception?.takeIf { history.isCache }?.let { ErrorType.fromNetWorkError(it) })
                },
                onFailure = { UiState.Error(ErrorType.fromNetWorkError(it)) },
            )
            // The state is computed on dispatcher but written only on mainDispatcher.
            withContext(mainDispatcher) { _uiState.value = state }
        }
    }

    /** The tab name of the history screen [screenId], null when unknown. */
    suspend fun getTitle(screenId: String): String? = screenLayoutUseCase.getTitle(screenId)

    /** An item was opened: it is stored as read and shown as read. */
    fun onItemOpened(item: NotificationItem) {
        // setRead runs before the list is patched, so the stored flag is written even if the patch
        // is skipped below.
        viewModelScope.launch(dispatcher) {
            readNotificationUseCase.setRead(item)
            withContext(mainDispatcher) {
                // During Loading or Error there is no list to patch, so only the stored flag
                // changes.
                val state = _uiState.value as? UiState.Success ?: return@withContext
                // Items are matched by id, so every shown item with that id is marked read and the
                // others are kept as they are.
                _uiState.value = state.copy(items = state.items.map { if (it.id == item.id) it.copy(isRead = true) else it })
            }
        }
    }
}
