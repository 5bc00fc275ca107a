/*
 * The data source sends the position to the given address and returns the reply as parsed. The
 * repository maps that reply through CheckinMapper, and any exception from the request or the
 * mapping comes back as a failed Result rather than being thrown.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.CheckinJSON
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.model.api.YLService

/**
 * GPSチェックイン: asks the server which shops are in range of the position.
 */
class CheckinRemoteDataSource(private val service: YLService) {
    suspend fun checkin(url: String, latitude: Double, longitude: Double): CheckinJSON =
        service.requestCheckin(url, latitude, longitude)
}

class CheckinRepository(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper,
) {
    suspend fun checkin(url: String, latitude: Double, longitude: Double): Result<List<CheckinShopData>> =
        runCatching { mapper.map(remoteDataSource.checkin(url, latitude, longitude)) }
}
