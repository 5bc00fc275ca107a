package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo

/**
 * A colour or size of the shown product (productId). The cell of the shown product itself is the
 * selected one; a tap on another asks the callback to show that variation.
 */
data class YLValviLiaVariationCell(
    val productId: String,
    val type: Companion.VariationType,
    val variation: ProductDetailInfo.Variation,
    val callback: Callback,
) {
    val isSelected: Boolean get() = variation.productId == productId

    fun hasStock(): Boolean = variation.stock.quantity > 0

    fun onClick() {
        if (!isSelected) callback.onClickVariation(type, variation)
    }

    interface Callback {
        fun onClickVariation(type: Companion.VariationType, variation: ProductDetailInfo.Variation)
    }

    companion object {
        enum class VariationType { COLOR, SIZE }
    }
}
