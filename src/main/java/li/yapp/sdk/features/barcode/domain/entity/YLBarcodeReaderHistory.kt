package li.yapp.sdk.features.barcode.domain.entity

/**
 * 読み取り履歴: a URL read under a completion key, and when (epoch milliseconds).
 */
data class YLBarcodeReaderHistory(
    val completion: String,
    val url: String,
    val createdAt: Long,
)
