/*
 * Turns the dialog's clicks into LiveData states that the fragment observes. Factory fixes the
 * item at construction.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * お知らせ詳細ダイアログ: the close button cancels the dialog, a tap on the content opens the
 * notification's link.
 */
class YLNotificationDialogViewModel(val notificationItem: NotificationItem) : ViewModel() {

    enum class State { Cancel, OpenLink }

    /**
     * setValue must run on the main thread, and each click dispatches again even when the state is
     * unchanged.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun onClickCloseButton() {
        _state.value = State.Cancel
    }

    fun onClickContent() {
        _state.value = State.OpenLink
    }

    class Factory(private val notificationItem: NotificationItem) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLNotificationDialogViewModel(notificationItem) as T
    }
}
