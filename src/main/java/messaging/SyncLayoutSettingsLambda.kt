/*
 * Suspend invokable that syncs the latest layout settings through the service's use case.
 */
package messaging

import li.yapp.sdk.core.service.YLFirebaseMessagingService

internal class SyncLayoutSettingsLambda(
    private val service: YLFirebaseMessagingService,
) {
    suspend operator fun invoke() {
        service.syncLayoutSettingsUseCase.syncLatestSettings()
    }
}
