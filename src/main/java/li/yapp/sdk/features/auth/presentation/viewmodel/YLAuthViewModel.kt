package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.util.Patterns
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.domain.entity.AuthLoginResult
import li.yapp.sdk.features.auth.domain.entity.AuthSettings

/**
 * The login gate: ID and password login, the forgotten ID/password mail, and the values of the
 * screen's animations. The screen runs the animations and reports their values here; the state
 * holds what it draws, the events what it must do once.
 */
class YLAuthViewModel(
    application: Application,
    private val repository: YLAuthRepository,
    private val layoutSettingsRepository: LayoutSettingsRepository,
) : AndroidViewModel(application) {

    companion object {
        const val PREFERENCES_NAME = "li.yapp.sdk.auth"
        const val KEY_TOKEN = "token"
        const val KEY_EMAIL = "email"
    }

    enum class Field { NONE, ID, PASSWORD, EMAIL }

    data class UiState(
        val backgroundColor: Int = 0,
        val loginButtonColor: Int = 0,
        val loginButtonTextColor: Int = 0,
        val sendButtonColor: Int = 0,
        val sendButtonTextColor: Int = 0,
        val loginButtonText: String = "",
        val sendButtonText: String = "",
        val backgroundImageUrls: List<String> = emptyList(),
        val backgroundVideoUrl: String = "",
        val isSettingsLoaded: Boolean = false,
        val isLoadFailed: Boolean = false,
        val id: String = "",
        val password: String = "",
        val email: String = "",
        val focusedField: Field = Field.NONE,
        val isPasswordVisible: Boolean = false,
        val isForgetVisible: Boolean = false,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val splashProgress: Float = 0f,
        val initProgress: Int = 0,
        val showForgetIdPasswordProgress: Float = 0f,
        val showLoginProgress: Float = 1f,
        val sendMailCompleteProgress: Float = 0f,
    ) {
        /** The send button works once the address looks like one and no request is running. */
        val sendEnabled: Boolean
            get() = !isLoading && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    sealed class Event {
        object ShowForgetIdPassword : Event()
        object ShowLogin : Event()
        object SendMailComplete : Event()
        object SendMailFailed : Event()
        object ClearFocus : Event()
        object LoginSucceeded : Event()
        object TabBarInfoFailed : Event()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val events: SharedFlow<Event> = _events

    init {
        reloadData()
    }

    /** Loading and failure are kept in the state, so a screen that starts watching later still sees them. */
    fun reloadData() {
        _uiState.update { it.copy(isLoadFailed = false) }
        viewModelScope.launch {
            repository.getSettings()
                .onSuccess(::applySettings)
                .onFailure { _uiState.update { it.copy(isLoadFailed = true) } }
        }
    }

    private fun applySettings(settings: AuthSettings) = _uiState.update {
        it.copy(
            backgroundColor = settings.backgroundColor,
            loginButtonColor = settings.loginButtonColor,
            loginButtonTextColor = settings.loginButtonTextColor,
            sendButtonColor = settings.sendButtonColor,
            sendButtonTextColor = settings.sendButtonTextColor,
            loginButtonText = settings.loginButtonText,
            sendButtonText = settings.sendButtonText,
            backgroundImageUrls = settings.backgroundImageUrls,
            backgroundVideoUrl = settings.backgroundVideoUrl,
            isSettingsLoaded = true,
        )
    }

    fun onIdChanged(text: String) = _uiState.update { it.copy(id = text, errorMessage = null) }

    fun onPasswordChanged(text: String) = _uiState.update { it.copy(password = text, errorMessage = null) }

    fun onEmailChanged(text: String) = _uiState.update { it.copy(email = text) }

    fun onIdDeleteClick() = onIdChanged("")

    fun onEmailDeleteClick() = onEmailChanged("")

    fun onIdFocusChanged(hasFocus: Boolean) = onFocusChanged(Field.ID, hasFocus)

    fun onPasswordFocusChanged(hasFocus: Boolean) = onFocusChanged(Field.PASSWORD, hasFocus)

    fun onEmailFocusChanged(hasFocus: Boolean) = onFocusChanged(Field.EMAIL, hasFocus)

    /** Losing focus only clears the field that had it, so a focus move keeps the new one. */
    private fun onFocusChanged(field: Field, hasFocus: Boolean) = _uiState.update {
        when {
            hasFocus -> it.copy(focusedField = field)
            it.focusedField == field -> it.copy(focusedField = Field.NONE)
            else -> it
        }
    }

    fun onPasswordShowClick() = _uiState.update { it.copy(isPasswordVisible = !it.isPasswordVisible) }

    /** Done or Go on the password field logs in. */
    fun onPasswordEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_GO) return false
        onLoginClick()
        return true
    }

    /** Done or Send on the email field sends the mail when the address can be sent. */
    fun onEmailEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND) return false
        if (_uiState.value.sendEnabled) onSendClick()
        return true
    }

    /** Back (on release) while the forgotten-ID view shows closes it; other keys go on. */
    fun onKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || !_uiState.value.isForgetVisible) return false
        if (event.action == KeyEvent.ACTION_UP) onForgetCloseClick()
        return true
    }

    /** A touch beside the fields takes the focus (and keyboard) away; without a focus it goes on. */
    fun onBackgroundTouch(): Boolean {
        if (_uiState.value.focusedField == Field.NONE) return false
        _uiState.update { it.copy(focusedField = Field.NONE) }
        _events.tryEmit(Event.ClearFocus)
        return true
    }

    fun onForgetClick() {
        _uiState.update { it.copy(isForgetVisible = true, sendMailCompleteProgress = 0f) }
        _events.tryEmit(Event.ShowForgetIdPassword)
    }

    fun onForgetCloseClick() {
        _uiState.update { it.copy(isForgetVisible = false) }
        _events.tryEmit(Event.ShowLogin)
    }

    /**
     * An empty ID or password is refused with a message. A successful login keeps the member's
     * token and email, then fetches the tab bar (layout) the app opens with: only when that also
     * works is the login done; otherwise the screen offers to restart.
     */
    fun onLoginClick() {
        val state = _uiState.value
        if (state.isLoading) return
        if (state.id.isBlank() || state.password.isEmpty()) {
            _uiState.update { it.copy(errorMessage = getApplication<Application>().getString(R.string.auth_input_required)) }
            return
        }
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = repository.login(state.id, state.password)) {
                is AuthLoginResult.Success -> {
                    getApplication<Application>().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                        .putString(KEY_TOKEN, result.token).putString(KEY_EMAIL, result.email).apply()
                    val layout = layoutSettingsRepository.fetchNewData()
                    _uiState.update { it.copy(isLoading = false) }
                    _events.emit(if (layout.isSuccess) Event.LoginSucceeded else Event.TabBarInfoFailed)
                }
                is AuthLoginResult.Failure -> _uiState.update {
                    it.copy(isLoading = false, errorMessage = result.message.ifEmpty {
                        getApplication<Application>().getString(R.string.auth_login_failed)
                    })
                }
            }
        }
    }

    fun onSendClick() {
        val state = _uiState.value
        if (!state.sendEnabled) return
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val sent = repository.sendEmail(state.email)
            _uiState.update { it.copy(isLoading = false) }
            _events.emit(if (sent) Event.SendMailComplete else Event.SendMailFailed)
        }
    }

    fun onSplashAnimationUpdate(value: Float) = _uiState.update { it.copy(splashProgress = value) }

    fun onInitAnimationUpdate(value: Int) = _uiState.update { it.copy(initProgress = value) }

    fun onShowForgetIdPasswordAnimationUpdate(value: Float) =
        _uiState.update { it.copy(showForgetIdPasswordProgress = value) }

    fun onShowLoginAnimationUpdate(value: Float) = _uiState.update { it.copy(showLoginProgress = value) }

    fun onSendMailCompleteAnimationUpdate(value: Float) =
        _uiState.update { it.copy(sendMailCompleteProgress = value) }
}
