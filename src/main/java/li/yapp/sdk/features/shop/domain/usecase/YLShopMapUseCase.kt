package li.yapp.sdk.features.shop.domain.usecase

import android.app.Application
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * 地図: zoom levels and the detail text of a card.
 */
class YLShopMapUseCase {
    /** Action buttons fade out when zoomed far out (below MIN_BUTTON_ZOOM). */
    fun actionButtonsAlpha(zoomLevel: Float): Float = if (zoomLevel < MIN_BUTTON_ZOOM) 0.5f else 1f

    companion object {
        const val DEFAULT_ZOOM = 15f
        const val MIN_BUTTON_ZOOM = 5f
    }
}

/**
 * 店舗一覧 (search): filters cells by a word in name or address.
 */
class YLShopListUseCase(@Suppress("unused") application: Application) {
    fun search(cells: List<YLShopDetailData>, word: String): List<YLShopDetailData> =
        if (word.isBlank()) cells
        else cells.filter { it.name.contains(word, ignoreCase = true) || it.address.contains(word, ignoreCase = true) }
}
