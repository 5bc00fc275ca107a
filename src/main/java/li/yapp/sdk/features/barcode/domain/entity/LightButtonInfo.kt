package li.yapp.sdk.features.barcode.domain.entity

/**
 * ライトボタンの表示 (colours as ARGB ints; the background's alpha apart).
 */
data class LightButtonInfo(
    val buttonIconColor: Int,
    val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float,
)
