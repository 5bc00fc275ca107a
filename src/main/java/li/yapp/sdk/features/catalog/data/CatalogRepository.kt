package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.data.api.CatalogMapper

/**
 * カタログのリポジトリ: the list (mapped by mapper) and the detail feed; a failed request is the
 * failure of the Result.
 */
class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    @JvmField val mapper: CatalogMapper,
) {
    @JvmName("fetchCatalog_gIAlu_s")
    suspend fun fetchCatalog(url: String): Result<List<CatalogJSON.Entry>> =
        runCatching { remoteDataSource.fetchCatalog(url) }.map { mapper.mapToEntity(it) }

    @JvmName("fetchCatalogDetail_gIAlu_s")
    suspend fun fetchCatalogDetail(url: String): Result<List<CatalogDetailJSON.Entry>> =
        runCatching { remoteDataSource.fetchCatalogDetail(url).feed.entry }
}
