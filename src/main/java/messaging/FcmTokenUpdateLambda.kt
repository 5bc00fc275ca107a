/*
 * Handles a new FCM token by first updating it through the service's use case, then registering it
 * with Repro and Karte, and finally notifying SFMC.
 */
package messaging

import li.yapp.sdk.core.service.YLFirebaseMessagingService
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro

internal class FcmTokenUpdateLambda(
    private val service: YLFirebaseMessagingService,
    private val token: String,
) {
    suspend operator fun invoke() {
        service.firebaseCloudMessagingUseCase.updateToken()
        YLRepro.setRegistrationID(token)
        YLKarteTracker.registerFCMToken(token)
        SFMC.onNewToken()
    }
}
