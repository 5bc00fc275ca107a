/*
 * Fetches search parameters and product search results for one tab and turns each product into a
 * list cell. searchGoodsList builds a whole list with count text, cart URL, screen name id and
 * total count, and keeps the Cacheable wrapper. addSearchGoodsList unwraps the response and
 * returns only the cells. Both map products the same way and pass failures through untouched.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import android.util.Log

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class YLValviLiaListUseCase(
    private val repository: YLValviLiaRepository
) {
    /**
     * These two fields are passed as the announce key and value of every cell that searchGoodsList
     * builds.
     */
    private val startAnim = ""
    private val endAnim = ""

    /**
     * Returns the repository's result unchanged; this method only adds logging.
     */
    suspend fun getQueryParams(
        apiBaseUrl: String,
        tabBarId: String
    ): Result<QueryParamInfo> {
        Log.d(TAG, "[requestSearchParam] apiBaseUrl=$apiBaseUrl, tabBarId=$tabBarId,")
        return repository.getQueryParams(apiBaseUrl, tabBarId)
    }

    suspend fun searchGoodsList(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ): Result<Cacheable<YLValviLiaListData>> {
        Log.d(
            TAG,
            "[searchGoodsList] apiBaseUrl=$apiBaseUrl, tabBarId=$tabBarId, queryParam=$queryParam, callback=$callback"
        )
        // The outer map acts on the Result and the inner map on the Cacheable, so the cache
        // wrapper around the response is kept while its content is converted. A cell shows the
        // sale price only when one exists and the status marks the item on sale. If salePrice is
        // present but isSale is false, the cell shows the regular price. An item counts as in
        // stock only when its quantity is above zero.
        return repository.searchProducts(apiBaseUrl, tabBarId, queryParam).map { cacheable ->
            cacheable.map { response ->
                YLValviLiaListData(response.products.map { goodsInfo ->
                    YLValviLiaCell(
                        productId = goodsInfo.id,
                        title = goodsInfo.name,
                        subTitle = goodsInfo.brandName,
                        price = if (goodsInfo.salePrice != null && goodsInfo.status.isSale)
                            goodsInfo.salePrice.text else goodsInfo.price.text,
                        taxText = response.taxText,
                        imageUrl = goodsInfo.thumbnail,
                        isNew = goodsInfo.status.isNew,
                        isSale = goodsInfo.status.isSale,
                        isStock = goodsInfo.stock.quantity > 0,
                        favoritePath = response.favoriteId.getFavoritePath(goodsInfo.id),
                        displayAnnounceKey = startAnim,
                        displayAnnounceValue = endAnim,
                        isDetailWebView = response.isDetailWebView,
                        webUrl = goodsInfo.webViewUrl,
                        callback = callback
                    )
                }, response.countText, response.cartUrl, response.screenNameId, response.totalCount)
            }
        }
    }

    /**
     * The same repository search is called here, with the host passed in as apiHost.
     */
    suspend fun addSearchGoodsList(
        apiHost: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ): Result<List<YLValviLiaCell>> {
        Log.d(
            TAG,
            "[addSearchGoodsList] apiHost=$apiHost, tabBarId=$tabBarId, queryParam=$queryParam, callback=$callback"
        )
        // The response is read through cacheable.get(), so callers get only the cells and no cache
        // information. A failure still passes through as the failed Result.
        return repository.searchProducts(apiHost, tabBarId, queryParam).map { cacheable ->
            val response = cacheable.get()
            // Cells are built as in searchGoodsList, except that the announce key and value come
            // from literals here rather than from the startAnim and endAnim fields.
            response.products.map { goodsInfo ->
                YLValviLiaCell(
                    productId = goodsInfo.id,
                    title = goodsInfo.name,
                    subTitle = goodsInfo.brandName,
                    price = if (goodsInfo.salePrice != null && goodsInfo.status.isSale)
                        goodsInfo.salePrice.text else goodsInfo.price.text,
                    taxText = response.taxText,
                    imageUrl = goodsInfo.thumbnail,
                    isNew = goodsInfo.status.isNew,
                    isSale = goodsInfo.status.isSale,
                    isStock = goodsInfo.stock.quantity > 0,
                    favoritePath = response.favoriteId.getFavoritePath(goodsInfo.id),
                    displayAnnounceKey = "",
                    displayAnnounceValue = "",
                    isDetailWebView = response.isDetailWebView,
                    webUrl = goodsInfo.webViewUrl,
                    callback = callback
                )
            }
        }
    }


    companion object {
        private val TAG = YLValviLiaListUseCase::class.java.simpleName
    }
}
