package li.yapp.sdk.core.service

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase
import messaging.FcmTokenUpdateLambda
import messaging.SyncLayoutSettingsLambda
import javax.inject.Inject

/**
 * プッシュ通知 (Firebase Cloud Messaging) の受信. A new token is sent to the server and to the
 * registrations of the outside SDKs; a message asking for it syncs the layout settings.
 */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    @Inject
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    @Inject
    lateinit var syncLayoutSettingsUseCase: SyncLayoutSettingsUseCase

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        scope.launch { FcmTokenUpdateLambda(this@YLFirebaseMessagingService, token)() }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (message.data.containsKey(KEY_SYNC_LAYOUT_SETTINGS)) {
            scope.launch { SyncLayoutSettingsLambda(this@YLFirebaseMessagingService)() }
        }
    }

    companion object {
        /** The data key of a message that asks the app to sync its layout settings. */
        const val KEY_SYNC_LAYOUT_SETTINGS = "sync_layout_settings"
    }
}
