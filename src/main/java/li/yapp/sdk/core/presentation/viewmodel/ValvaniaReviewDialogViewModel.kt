package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

/**
 * レビュー依頼ダイアログ. The user picks a star count and sends it, or cancels; the dialog opened
 * for [triggerType] (NOTHING when it was opened without one).
 */
class ValvaniaReviewDialogViewModel(
    private val triggerType: ReviewTrigger.Type,
    private val reviewUseCase: ReviewUseCase,
) : ViewModel() {

    sealed interface State {
        object Initial : State
        object Sending : State
        object Sent : State
        object Cancel : State
        object Close : State
        data class Error(val throwable: Throwable) : State
    }

    private val mutableState = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableStarCount = MutableStateFlow(0)

    /** The stars chosen; 0 until the user picks some. */
    val starCount: StateFlow<Int> = mutableStarCount.asStateFlow()

    private val mutableIsSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = mutableIsSending.asStateFlow()

    /** Only the user's own changes count; the bar showing the count back changes nothing. */
    fun updateStarCount(rating: Float, fromUser: Boolean) {
        if (fromUser) mutableStarCount.value = rating.toInt()
    }

    /** Records the answer (the request is then not shown again); Sent when done. */
    fun sendReview() {
        if (mutableIsSending.value || mutableStarCount.value <= 0) return
        mutableIsSending.value = true
        mutableState.value = State.Sending
        viewModelScope.launch {
            mutableState.value = runCatching { reviewUseCase.answer() }
                .fold({ State.Sent }, { State.Error(it) })
            mutableIsSending.value = false
        }
    }

    /** Declined: the occasion is counted again from the start. */
    fun cancelReview() {
        viewModelScope.launch {
            reviewUseCase.decline(triggerType)
            mutableState.value = State.Cancel
        }
    }

    fun closeReview() {
        mutableState.value = State.Close
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(triggerType: ReviewTrigger.Type): ValvaniaReviewDialogViewModel
    }
}
