package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository

/**
 * ジオプッシュの設定.
 */
class GeoPushSettingsUseCase(private val repository: NotificationRepository) {

    /** Geo-push turned off: every registered area is removed. */
    fun disableGeoPush() = repository.removeGeoFences()
}
