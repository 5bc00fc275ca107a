package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsJSON
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.model.api.YLService

/**
 * The catalogue's requests. The appearance and product pages answer with Cacheable: when a request
 * fails, the last answer to the same address is returned as a cache (with the failure); with none,
 * the failure is thrown.
 */
class YLValviLiaRemoteDataSource(private val service: YLService) {

    private val cache = mutableMapOf<String, Any>()

    suspend fun requestAppearance(url: String): Cacheable<AppearanceResponse> =
        cached(url) { service.requestValviLiaAppearance(url) }

    suspend fun requestQueryParams(url: String): Result<QueryParamsResponse> = runCatching {
        val body = service.requestValviLiaQueryParams(url).queryparams
        QueryParamsResponse(
            QueryParamInfo(
                categories = body.categories?.map { toParam(it, emptyList()) },
                brands = body.brands?.map { toParam(it, emptyList()) },
                toggles = body.toggles.orEmpty(),
                sorts = body.sorts.orEmpty(),
            )
        )
    }

    /**
     * queryParam ("free_word=…&page=2") is appended to url as its query; null or empty adds none.
     */
    suspend fun requestProductList(url: String, queryParam: String?): Cacheable<ProductListResponse> {
        val address = if (queryParam.isNullOrEmpty()) url else "$url?$queryParam"
        return cached(address) { service.requestValviLiaProductList(address) }
    }

    suspend fun requestProductDetail(url: String): Result<ProductDetailResponse> = runCatching {
        service.requestValviLiaProductDetail(url)
    }

    /**
     * A tree node with the breadcrumb of ids from the root down to it.
     */
    private fun toParam(
        node: QueryParamsJSON.TreeNode,
        parentBreadCrumb: List<String>,
    ): QueryParamInfo.SingleSelectionParam {
        val breadCrumb = parentBreadCrumb + node.id
        return QueryParamInfo.SingleSelection(
            value = QueryParamInfo.Value(node.id),
            label = node.label,
            children = node.children.orEmpty().map { toParam(it, breadCrumb) },
            idBreadCrumb = breadCrumb,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : Any> cached(key: String, request: suspend () -> T): Cacheable<T> =
        try {
            request().also { cache[key] = it }.let { Cacheable.valueOf(it) }
        } catch (e: Exception) {
            val last = cache[key] as T? ?: throw e
            Cacheable(last, isCache = true, exception = e)
        }
}
