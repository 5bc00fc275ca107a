package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.api.YLService

/**
 * カタログ一覧・詳細を取得するデータソース. url is the tab's list link or a product's detail link.
 */
class CatalogRemoteDataSource(private val service: YLService) {
    suspend fun fetchCatalog(url: String): CatalogJSON = service.requestCatalog(url)

    suspend fun fetchCatalogDetail(url: String): CatalogDetailJSON = service.requestCatalogDetail(url)
}
