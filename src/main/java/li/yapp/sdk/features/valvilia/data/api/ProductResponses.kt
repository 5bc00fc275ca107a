package li.yapp.sdk.features.valvilia.data.api

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * How a product's favourite id is made: prefix + product id (the favourites API keeps such ids
 * for every feature).
 */
data class FavoriteIdInfo(val prefix: String?) {
    fun getFavoritePath(productId: String): String = (prefix ?: "") + productId
}

/**
 * …/products: one page of the search result. totalCount is the number of hits, countText the
 * header's text for it; isDetailWebView: a cell opens its webViewUrl instead of the detail screen.
 */
data class ProductListResponse(
    val products: List<ProductInfo>,
    val taxText: String,
    val favoriteId: FavoriteIdInfo,
    val isDetailWebView: Boolean,
    val totalCount: Int,
    val countText: String,
    val cartUrl: String?,
    val screenNameId: String,
)

/**
 * …/product/{id}: the product, the tax label, the cart page and the URL that adds to the cart.
 */
data class ProductDetailResponse(
    val product: ProductDetailInfo,
    val taxText: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val favoriteId: FavoriteIdInfo,
)
