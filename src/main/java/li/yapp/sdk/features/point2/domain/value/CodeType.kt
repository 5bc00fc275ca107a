package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

/**
 * ポイントカードのコードの種類 and the format it is drawn in.
 */
enum class CodeType(val format: BarcodeFormat) {
    QR(BarcodeFormat.QR_CODE),
    EAN13(BarcodeFormat.EAN_13),
}
