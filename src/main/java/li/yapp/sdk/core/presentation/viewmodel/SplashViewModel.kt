package li.yapp.sdk.core.presentation.viewmodel

import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.DebugSettings
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

/**
 * 起動画面: サーバーでアクティベーションし, ウェルカム画面が要るかを決める.
 */
internal class SplashViewModel(
    application: BaseApplication,
    private val welcomeUseCase: WelcomeUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val activationManager: ActivationManager,
    private val authenticationManager: AuthenticationManager,
    private val defaultManager: YLDefaultManager,
    private val debugSettings: DebugSettings,
) : AndroidViewModel(application) {

    /** Whether the app was opened by a link (set by activation); welcome pages seen once are then skipped. */
    private var launchedFromDeepLink = false

    /**
     * Activates with the server: with the code of a link that opened the app (query parameter
     * "code"), else with the code in use. Fails when the activation could not be made.
     */
    @JvmName("activation_gIAlu_s")
    suspend fun activation(intent: Intent?): Result<Unit> {
        val data = intent?.data
        launchedFromDeepLink = data != null
        val key = data?.takeIf { it.isHierarchical }?.getQueryParameter(KEY_ACTIVATION_CODE)
        val code = if (key.isNullOrEmpty()) activationManager.activationCode else key
        return if (activationManager.activate(code)) {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("activation failed: $code"))
        }
    }

    /**
     * Registers the push token, then tells whether the welcome pages are to be shown: when some
     * are left to show, or when forced in a debuggable build.
     */
    suspend fun load(isForced: Boolean): Boolean {
        val flag = welcomeUseCase.hasWelcome(launchedFromDeepLink)
        firebaseCloudMessagingUseCase.updateToken()
        return flag || (isForced && debugSettings.isDebuggable)
    }

    companion object {
        const val KEY_ACTIVATION_CODE = "code"
    }
}
