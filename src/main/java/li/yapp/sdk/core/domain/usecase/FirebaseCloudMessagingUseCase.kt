package li.yapp.sdk.core.domain.usecase

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.Lazy
import li.yapp.sdk.core.data.api.ApiPaths
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.RuntimeChecker
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

/**
 * プッシュ通知 (Firebase Cloud Messaging) のトークンをサーバーに登録する.
 */
class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val service: Lazy<YLService>,
    private val firebase: YLFirebase,
    private val activationManager: ActivationManager,
) {
    /**
     * Sends the device's current token, with the sender ID and the activation code, to the
     * server. Without Firebase nothing is sent and false comes back; a failed send is false too.
     */
    suspend fun updateToken(): Boolean {
        if (!runtimeChecker.isFirebaseAvailable) {
            LogInstrumentation.d(TAG, "[updateToken] Firebase is not set up")
            return false
        }
        return try {
            val token = firebase.getToken()
            service.get().requestUpdateFcmToken(
                ApiPaths.FCM_TOKEN,
                token,
                firebase.senderId,
                activationManager.activationCode,
            ).isSuccessful
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "[updateToken] ${e.message}")
            false
        }
    }

    companion object {
        private const val TAG = "FirebaseCloudMessagingUseCase"
    }
}
