package li.yapp.sdk.features.valvilia.domain.entity.components

/**
 * A product of the list.
 */
data class ProductInfo(
    val id: String,
    val name: String,
    val brandName: String,
    val price: Price,
    val salePrice: Price?,
    val status: Status,
    val thumbnail: String,
    val stock: Stock,
    val webViewUrl: String,
) {
    data class Price(val text: String)

    data class Status(val isNew: Boolean, val isSale: Boolean)

    data class Stock(val quantity: Int)

    /**
     * A product image; the lower priority is shown first.
     */
    data class Image(val url: String, val alt: String?, val priority: Int)
}
