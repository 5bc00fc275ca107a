package li.yapp.sdk.features.valvilia.domain.entity.components

/**
 * A related product shown under a product's detail.
 */
data class ProductSummaryInfo(
    val id: String,
    val name: String,
    val thumbnail: String,
    val status: ProductInfo.Status,
    val price: ProductInfo.Price,
    val salePrice: ProductInfo.Price?,
)
