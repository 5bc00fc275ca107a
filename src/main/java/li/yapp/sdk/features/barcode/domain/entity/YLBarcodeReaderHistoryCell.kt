package li.yapp.sdk.features.barcode.domain.entity

/**
 * 読み取り履歴の1行: the read URL and what a tap on the row does with it.
 */
class YLBarcodeReaderHistoryCell(
    val url: String?,
    private val onClickCell: (YLBarcodeReaderHistoryCell) -> Unit,
) {
    fun onClick() {
        onClickCell(this)
    }
}
