/*
 * Hands catalog list and detail requests to the repository unchanged and returns its Result.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON

/**
 * カタログ一覧・詳細の取得.
 */
class CatalogUseCase(private val repository: CatalogRepository) {
    /**
     * A failure carries the request's exception; a success holds only feed entries with at least
     * one link.
     */
    suspend fun fetchCatalog(url: String): Result<List<CatalogJSON.Entry>> = repository.fetchCatalog(url)

    suspend fun fetchCatalogDetail(url: String): Result<List<CatalogDetailJSON.Entry>> =
        repository.fetchCatalogDetail(url)
}
