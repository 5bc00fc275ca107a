/*
 * Builds Valvilia tab endpoint URLs under apiBaseUrl/api/v1.1/tab/valvilia/{tabBarId}/ and passes
 * them to the remote data source, logging each call. getAppearance also runs the fetched value
 * through AppearanceMapper, and getQueryParams narrows it to its queryparams field. getAppearance
 * and searchProducts run inside runCatching, so an exception thrown while building or requesting
 * becomes a failure value. getProductDetail and getQueryParams use run, so their exceptions reach
 * the caller.
 */
package li.yapp.sdk.features.valvilia.data

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper

@Instrumented
class YLValviLiaRepository(
    private val remoteDataSource: YLValviLiaRemoteDataSource,
    private val appearanceMapper: AppearanceMapper
) {

    companion object {
        private const val TAG = "YLValviLiaRepository"
        /**
         * Unlike TAG this is public; getProductDetail places it between tabBarId and productId.
         */
        const val REQUEST_PRODUCT_PATH = "product"
    }

    suspend fun getAppearance(
        apiBaseUrl: String,
        tabBarId: String
    ) = runCatching {
        LogInstrumentation.d(TAG, "[findAppearance]")
        val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/$tabBarId/appearance"
        remoteDataSource.requestAppearance(url).map {
            appearanceMapper.map(it)
        }
    }

    suspend fun getProductDetail(
        apiBaseUrl: String,
        tabBarId: String,
        productId: String
    ) = run {
        LogInstrumentation.d(TAG, "[findProductDetail] id=$productId")
        // With tabBarId "t1" and productId "p9" this gives
        // "{apiBaseUrl}/api/v1.1/tab/valvilia/t1/product/p9"; productId goes in unencoded.
        val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/${tabBarId}/$REQUEST_PRODUCT_PATH/$productId"
        remoteDataSource.requestProductDetail(url)
    }

    suspend fun getQueryParams(
        apiBaseUrl: String,
        tabBarId: String
    ) = run {
        LogInstrumentation.d(TAG, "[findQueryParams]")
        val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/$tabBarId/queryparams/v3"
        remoteDataSource.requestQueryParams(url).map {
            it.queryparams
        }
    }

    suspend fun searchProducts(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String?
    ) = runCatching {
        LogInstrumentation.d(TAG, "[searchProducts] queryParam=$queryParam")
        val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/$tabBarId/products"
        // queryParam may be null and is handed on unchanged; with tabBarId "t1" the url is
        // "{apiBaseUrl}/api/v1.1/tab/valvilia/t1/products".
        remoteDataSource.requestProductList(url, queryParam)
    }
}
