package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * GPSチェックイン. The JVM name is the one the compiled continuation (CheckinContinuation) calls.
 */
class CheckinUseCase(private val repository: CheckinRepository) {
    @JvmName("checkin_BWLJW6A")
    suspend fun checkin(url: String?, latitude: Double, longitude: Double): Result<List<CheckinShopData>> =
        repository.checkin(url ?: "", latitude, longitude)
}
