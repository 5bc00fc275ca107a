package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo

/**
 * A loaded product detail: the product, its colour and size cells, related products, the tax
 * label, the URL that adds it to the cart (cartAddLink), the cart page (buyLink) and its id in the
 * favourites.
 */
data class YLValviLiaDetailData(
    val productDetail: ProductDetailInfo,
    val colorCells: List<YLValviLiaVariationCell>,
    val sizeCells: List<YLValviLiaVariationCell>,
    val relatedProducts: List<ProductSummaryInfo>,
    val taxText: String,
    val cartAddLink: String,
    val buyLink: String,
    val favoritePath: String,
)
