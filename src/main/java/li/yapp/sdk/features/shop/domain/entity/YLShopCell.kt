package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.extension.LocationDistance
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * A row of the shop list: a shop, or a business (section) cell that the list screen drops.
 */
sealed class YLShopCell {
    abstract val id: String
    abstract var isFavorite: Boolean
    abstract val latLng: LatLng?
    /** Set by the view model from the current location; null when unknown or too far. */
    var locationDistance: LocationDistance? = null
    abstract val prefecture: String

    data class ShopCell(
        override val id: String,
        val title: String,
        val address: String,
        val description: String,
        override val prefecture: String,
        override val latLng: LatLng?,
        val imageUrl: String,
        val hasIcon: Boolean,
        val detailUrl: String,
        val analytics: YLAnalyticsEvent?,
        override var isFavorite: Boolean,
    ) : YLShopCell()

    data class BusinessCell(
        override val id: String,
        val title: String,
        override val prefecture: String = "",
    ) : YLShopCell() {
        override var isFavorite: Boolean = false
        override val latLng: LatLng? = null
    }
}

/** 店舗一覧: signature (see YLShopJSON.signature), the list's title and the cells. */
data class YLShopListCategoryEntity(
    val signature: String,
    val title: String,
    val children: List<YLShopCell>,
)

data class YLShopData(
    val signature: String,
    val id: String,
    val title: String,
    val cells: List<YLShopCell>,
    val icon: String,
    val analytics: YLAnalyticsEvent?,
)

data class YLShopDetailData(
    val id: String,
    val name: String,
    val address: String,
    val description: String,
    val latLng: LatLng?,
    val images: List<String>,
    val details: List<Pair<String, String>>,
    var isFavorite: Boolean,
    val analyticsEvent: YLAnalyticsEvent?,
    /** Distance from the current location in km; null when unknown. */
    val distanceKM: Float? = null,
    /** The detail request's address. */
    val detailUrl: String = "",
)

/** A shop in check-in range. */
data class CheckinShopData(
    val title: String,
    val address: String,
    val transitionUrl: String,
    val analytics: AnalyticsEvent,
) : java.io.Serializable {
    data class AnalyticsEvent(val category: String, val action: String, val label: String) : java.io.Serializable
}
