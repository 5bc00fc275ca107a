/*
 * The data source calls the service directly and lets its exceptions through. The repository wraps
 * each call in runCatching, so callers get a Result. Both list and detail replies are returned as
 * parsed, without mapping.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

/**
 * 店舗一覧・詳細を取得するデータソース. url is the tab's list link or a shop's detail link.
 */
class YLShopRemoteDataSource(private val service: YLService) {
    suspend fun getShopList(url: String): YLShopJSON = service.requestShopList(url)

    suspend fun getShopDetail(url: String): YLShopDetailJSON = service.requestShopDetail(url)
}

class YLShopRepository(private val remoteDataSource: YLShopRemoteDataSource) {
    suspend fun getShopList(url: String): Result<YLShopJSON> =
        runCatching { remoteDataSource.getShopList(url) }

    suspend fun getShopDetail(url: String): Result<YLShopDetailJSON> =
        runCatching { remoteDataSource.getShopDetail(url) }
}
