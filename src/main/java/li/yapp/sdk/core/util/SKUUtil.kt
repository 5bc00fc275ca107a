package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

/**
 * 課金の商品IDまわり.
 */
class SKUUtil(private val defaultManager: YLDefaultManager) {

    /** The subscription product IDs of the app; empty when it sells none. */
    val subscriptionSkus: List<String>
        get() = defaultManager.subscriptionSkus.toList()

    /** Whether the app sells anything that must be bought before use. */
    val isPurchaseRequired: Boolean
        get() = subscriptionSkus.isNotEmpty()
}
