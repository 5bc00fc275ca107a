/*
 * Builds the login form's views and wires every field, key, touch and click to the shared
 * YLAuthViewModel. render then redraws the views from each emitted UiState. Intro animations start
 * once per view, from the first state with settings loaded, and skip what the view model's stored
 * progress shows as finished. One-off events start the switch and mail-sent animations. Every
 * animator is kept so onDestroyView can cancel it together with dropping the binding.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.listeners.AuthAnimationListener
import app.auth.listeners.AuthClickListener
import app.auth.listeners.AuthEditorActionListener
import app.auth.listeners.AuthKeyListener
import app.auth.listeners.ClearInputClickListener
import app.auth.listeners.FocusChangeListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.LargeTextButton
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The login gate's form: ID and password with login, and the forgotten ID/password view that
 * mails them. Every input goes to the view model; the screen draws its state and runs the
 * animations whose values it reports back.
 */
@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment() {

    companion object {
        const val TAG = "YLAuthFragment"
        /**
         * Animation durations are in milliseconds. initProgress runs 0 to 100, and the other
         * progresses run 0 to 1.
         */
        private const val SPLASH_DURATION = 800L
        private const val INIT_DURATION = 600L
        private const val SWITCH_DURATION = 300L

        fun newInstance() = YLAuthFragment()
    }

    val viewModel: YLAuthViewModel by activityViewModels()

    /**
     * Null outside onCreateView…onDestroyView. render and handle return early without it.
     */
    private var binding: FragmentAuthBinding? = null

    /**
     * Each started animator is kept so onDestroyView can cancel it. Otherwise it would go on
     * reporting values after the view is gone.
     */
    private val animators = mutableListOf<ValueAnimator>()

    /**
     * Keeps the intro animations to one start per view. It is reset in onDestroyView so a
     * recreated view decides again.
     */
    private var isSplashStarted = false

    private var loadErrorSnackbar: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Consumes only a press made while a field has focus, which the view model then clears.
        // Any other touch passes on.
        binding.root.setOnTouchListener { _, event ->
            event.action == android.view.MotionEvent.ACTION_DOWN && viewModel.onBackgroundTouch()
        }
        binding.root.setOnKeyListener(AuthKeyListener(this, 0))
        binding.idInput.onFocusChangeListener = FocusChangeListener(this, 0)
        binding.passwordInput.onFocusChangeListener = FocusChangeListener(this, 1)
        binding.forgetEmailInput.onFocusChangeListener = FocusChangeListener(this, 2)
        binding.passwordInput.setOnEditorActionListener(AuthEditorActionListener(this, 0))
        binding.forgetEmailInput.setOnEditorActionListener(AuthEditorActionListener(this, 1))
        binding.idInput.setOnKeyListener(AuthKeyListener(this, 1))
        binding.forgetClose.setOnClickListener(AuthClickListener(this, 0))
        binding.passwordShow.setOnClickListener(AuthClickListener(this, 1))
        binding.forgetLink.setOnClickListener { viewModel.onForgetClick() }
        binding.idClear.setOnClickListener(ClearInputClickListener(this, binding, 1))
        binding.forgetEmailClear.setOnClickListener(ClearInputClickListener(this, binding, 0))
        // A null Editable is reported as an empty string.
        binding.idInput.doAfterTextChanged { viewModel.onIdChanged(it?.toString().orEmpty()) }
        binding.passwordInput.doAfterTextChanged { viewModel.onPasswordChanged(it?.toString().orEmpty()) }
        binding.forgetEmailInput.doAfterTextChanged { viewModel.onEmailChanged(it?.toString().orEmpty()) }

        binding.loginButton.setContent {
            // Each button collects the state itself, so it recomposes apart from render.
            val uiState by viewModel.uiState.collectAsState()
            LargeTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.loginButtonText,
                textColor = Color(uiState.loginButtonTextColor),
                enabled = !uiState.isLoading,
                buttonColor = Color(uiState.loginButtonColor),
                onClick = viewModel::onLoginClick,
            )
        }
        binding.sendButton.setContent {
            val uiState by viewModel.uiState.collectAsState()
            LargeTextButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = uiState.sendButtonText,
                textColor = Color(uiState.sendButtonTextColor),
                enabled = uiState.sendEnabled,
                buttonColor = Color(uiState.sendButtonColor),
                onClick = viewModel::onSendClick,
            )
        }

        // Collection pauses below STARTED. Events emitted while paused are not delivered to this
        // screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.events.collect(::handle) }
            }
        }
    }

    private fun render(state: YLAuthViewModel.UiState) {
        val binding = binding ?: return
        if (state.isSettingsLoaded && !isSplashStarted) {
            isSplashStarted = true
            binding.root.setBackgroundColor(state.backgroundColor)
            if (state.splashProgress < 1f) {
                // The init animation is chained to the splash's end. If a recreated view finds the
                // splash done but init unfinished, init restarts from 0.
                animate(0f, 1f, SPLASH_DURATION, 0) { animate(0f, 100f, INIT_DURATION, 1) }
            } else if (state.initProgress < 100f) {
                animate(0f, 100f, INIT_DURATION, 1)
            }
        }
        // One snackbar per failure. reloadData clears isLoadFailed straight away, so pressing
        // reload dismisses it on the next state.
        if (state.isLoadFailed && loadErrorSnackbar == null) {
            loadErrorSnackbar = Snackbar.make(binding.root, R.string.auth_load_failed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.auth_reload) { viewModel.reloadData() }.also { it.show() }
        } else if (!state.isLoadFailed && loadErrorSnackbar != null) {
            loadErrorSnackbar?.dismiss()
            loadErrorSnackbar = null
        }
        binding.splash.alpha = 1f - state.splashProgress
        binding.splash.visibility = if (state.splashProgress >= 1f) View.GONE else View.VISIBLE
        // The form fades in with both progresses. initProgress 50 with showLoginProgress 1 gives
        // alpha 0.5.
        binding.loginContainer.alpha = state.initProgress / 100f * state.showLoginProgress
        binding.loginContainer.visibility = if (state.showLoginProgress > 0f) View.VISIBLE else View.GONE
        binding.forgetContainer.alpha = state.showForgetIdPasswordProgress
        binding.forgetContainer.visibility = if (state.showForgetIdPasswordProgress > 0f) View.VISIBLE else View.GONE
        binding.sendMailComplete.alpha = state.sendMailCompleteProgress
        binding.progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.errorMessage.text = state.errorMessage.orEmpty()
        binding.errorMessage.visibility = if (state.errorMessage == null) View.GONE else View.VISIBLE
        val passwordType = InputType.TYPE_CLASS_TEXT or
            if (state.isPasswordVisible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Only a real change sets the input type, because every typing update re-renders. After a
        // change the cursor is put back at the end of the text.
        if (binding.passwordInput.inputType != passwordType) {
            binding.passwordInput.inputType = passwordType
            binding.passwordInput.setSelection(binding.passwordInput.text.length)
        }
        // A state without a focused field, such as after onBackgroundTouch, also clears the view's
        // focus and keyboard.
        if (state.focusedField == YLAuthViewModel.Field.NONE) clearFocus(binding)
    }

    private fun handle(event: YLAuthViewModel.Event) {
        val binding = binding ?: return
        when (event) {
            YLAuthViewModel.Event.ShowForgetIdPassword -> {
                // Kinds 2 and 3 drive the forgotten-ID and login progresses in opposite
                // directions. ShowLogin runs the same pair reversed.
                animate(0f, 1f, SWITCH_DURATION, 2)
                animate(1f, 0f, SWITCH_DURATION, 3)
            }
            YLAuthViewModel.Event.ShowLogin -> {
                animate(1f, 0f, SWITCH_DURATION, 2)
                animate(0f, 1f, SWITCH_DURATION, 3)
            }
            YLAuthViewModel.Event.SendMailComplete -> animate(0f, 1f, SWITCH_DURATION, 4)
            YLAuthViewModel.Event.SendMailFailed ->
                Snackbar.make(binding.root, R.string.auth_send_mail_failed, Snackbar.LENGTH_LONG).show()
            YLAuthViewModel.Event.ClearFocus -> clearFocus(binding)
            // Hides the keyboard before the activity reacts to the outcome.
            YLAuthViewModel.Event.LoginSucceeded, YLAuthViewModel.Event.TabBarInfoFailed -> clearFocus(binding)
        }
    }

    /** Runs one of the screen's animations; its values reach the view model through AuthAnimationListener(kind). */
    private fun animate(from: Float, to: Float, duration: Long, kind: Int, onEnd: (() -> Unit)? = null) {
        val animator = ValueAnimator.ofFloat(from, to).setDuration(duration)
        animator.addUpdateListener(AuthAnimationListener(this, kind))
        if (onEnd != null) {
            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = onEnd()
            })
        }
        animators += animator
        animator.start()
    }

    private fun clearFocus(binding: FragmentAuthBinding) {
        // Only an EditText's focus is cleared, and only then is the keyboard hidden for its
        // window.
        val focused = binding.root.findFocus() as? EditText ?: return
        focused.clearFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0)
    }

    override fun onDestroyView() {
        // Cancelling first stops update callbacks before the binding they rely on is cleared.
        // Resetting the flags lets the next view show the intro and any load error afresh.
        animators.forEach { it.cancel() }
        animators.clear()
        binding = null
        isSplashStarted = false
        loadErrorSnackbar = null
        super.onDestroyView()
    }
}
