package li.yapp.sdk.features.valvilia.domain.entity.components

/**
 * A product's detail: texts, images, the colour and size variations and related products.
 */
data class ProductDetailInfo(
    val id: String,
    val name: String,
    val brandName: String,
    val comment: String,
    val caution: String,
    val color: String,
    val size: String,
    val price: ProductInfo.Price,
    val salePrice: ProductInfo.Price?,
    val status: ProductInfo.Status,
    val stock: ProductInfo.Stock,
    val images: List<ProductInfo.Image>,
    val colorVariations: List<Variation>,
    val sizeVariations: List<Variation>,
    val relatedProducts: List<ProductSummaryInfo>,
) {
    /**
     * A colour or size of the product: the product it leads to, its name, its chip image (colours)
     * and its stock.
     */
    data class Variation(
        val productId: String,
        val name: String,
        val thumbnail: String?,
        val stock: ProductInfo.Stock,
    )
}
