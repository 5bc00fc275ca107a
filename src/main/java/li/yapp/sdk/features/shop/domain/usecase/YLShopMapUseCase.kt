package li.yapp.sdk.features.shop.domain.usecase

import android.app.Application
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * 地図: the pins and cards of the shops, and the action buttons' fade with the zoom.
 */
class YLShopMapUseCase {
    /** Shops without a position get no pin and no card; business cells are none. */
    fun toMapCells(cells: List<YLShopCell>): List<YLShopDetailData> =
        cells.filterIsInstance<YLShopCell.ShopCell>().filter { it.latLng != null }.map {
            YLShopDetailData(
                id = it.id,
                name = it.title,
                address = it.address,
                description = it.description,
                latLng = it.latLng,
                images = if (it.imageUrl.isEmpty()) listOf() else listOf(it.imageUrl),
                details = listOf(),
                isFavorite = it.isFavorite,
                analyticsEvent = it.analytics,
                distanceKM = it.locationDistance?.distanceKM,
                detailUrl = it.detailUrl,
            )
        }

    /** Action buttons are half transparent when zoomed out below MIN_BUTTON_ZOOM. */
    fun actionButtonsAlpha(zoomLevel: Float): Float = if (zoomLevel < MIN_BUTTON_ZOOM) 0.5f else 1f

    companion object {
        const val DEFAULT_ZOOM = 15f
        const val MIN_BUTTON_ZOOM = 5f
    }
}

/**
 * 店舗検索: the shops whose name or address holds the word (all for a blank word).
 */
class YLShopListUseCase(@Suppress("unused") application: Application) {
    fun search(cells: List<YLShopDetailData>, word: String): List<YLShopDetailData> =
        if (word.isBlank()) cells
        else cells.filter { it.name.contains(word, ignoreCase = true) || it.address.contains(word, ignoreCase = true) }
}
