package li.yapp.sdk.features.notification.presentation.util

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase

/**
 * The answer to the notification permission: granted registers the push token with the server;
 * refused turns geo-push off (its notifications could not be shown).
 */
class NotificationPermissionChecker(
    private val geoPushSettingsUseCase: GeoPushSettingsUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
) {
    suspend fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) firebaseCloudMessagingUseCase.updateToken() else geoPushSettingsUseCase.disableGeoPush()
    }
}
