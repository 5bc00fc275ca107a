/*
 * Supplies search data for the Valvilia tab. getSearchInfo combines query parameters and a search
 * view appearance through SearchItemMapper, with no network call. requestChildQueryParams fetches
 * child query parameters through YLService and maps them. It catches any Throwable, records it to
 * New Relic along with the request inputs, and returns it as Result.failure instead of throwing.
 */
package li.yapp.sdk.features.valvilia.data

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.model.api.YLService

class YLValviLiaSearchRepository(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper
) {

    companion object

    fun getSearchInfo(
        queryParams: QueryParamInfo,
        appearance: SearchViewAppearance
    ): SearchItemInfo {
        return searchItemMapper.mapToEntity(queryParams, appearance)
    }

    /**
     * 子クエリパラメータを取得する
     */
    suspend fun requestChildQueryParams(
        host: String,
        tabBarId: String,
        categoryId: String?,
        brandId: String?
    ) = try {
        // With host "h" and tabBarId "t1" this gives
        // "h/api/v1.1/tab/valvilia/t1/childqueryparams"; categoryId and brandId go to the service
        // separately and may be null.
        val url = "${host}/api/v1.1/tab/valvilia/$tabBarId/childqueryparams"
        val response = service.requestValviLiaChildQueryParams(url, categoryId, brandId)
        Result.success(childQueryParamsMapper.mapToEntity(response))
    } catch (e: Throwable) {
        // The data map carries every request input, including null ids, so the recorded exception
        // shows which request failed.
        NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-162", "data" to mapOf(
            "host" to host,
            "tabBarId" to tabBarId,
            "categoryId" to categoryId,
            "brandId" to brandId,
        )))
        Result.failure(e)
    }
}
