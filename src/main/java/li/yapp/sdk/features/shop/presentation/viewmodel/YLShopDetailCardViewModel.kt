/*
 * Holds the state of one shop detail card as plain StateFlows: the content state and optional
 * design settings. setDetail copies the shop's id, favourite flag, analytics event and position
 * into properties the card reads later, then publishes a Success with formatted texts. setLoading
 * returns the card to Loading between shops. clickRouteButton forwards the stored position to the
 * onRouteClick callback set by the card. formatDistance is shared with YLShopListCardViewModel.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.view.View
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import java.util.Locale

/**
 * 店舗詳細カード: Loading until a shop's detail is set, then Success with its texts.
 */
class YLShopDetailCardViewModel {
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _designSettings = MutableStateFlow<ShopDetailDesignSettings?>(null)
    val designSettings: StateFlow<ShopDetailDesignSettings?> = _designSettings.asStateFlow()

    /** Set by the card: opens the route to a position. */
    var onRouteClick: ((LatLng) -> Unit)? = null

    /**
     * Empty until setDetail runs.
     */
    var shopId: String = ""
        private set
    var isFavorite: Boolean = false
        private set
    var analyticsEvent: YLAnalyticsEvent? = null
        private set
    var latLng: LatLng? = null
        private set

    fun setDesignSettings(settings: ShopDetailDesignSettings) {
        _designSettings.value = settings
    }

    fun setLoading() {
        _state.value = State.Loading
    }

    /** showFavorite false hides the heart (GONE). */
    fun setDetail(data: YLShopDetailData, showFavorite: Boolean) {
        shopId = data.id
        // setFavorite later changes only this flag, not the published ViewData.
        isFavorite = data.isFavorite
        analyticsEvent = data.analyticsEvent
        latLng = data.latLng
        _state.value = State.Success(
            ViewData(
                shopName = data.name,
                shopAddress = data.address,
                shopDistance = formatDistance(data.distanceKM),
                shopDescription = data.description,
                favoriteVisibility = if (showFavorite) View.VISIBLE else View.GONE,
                images = data.images,
                details = data.details,
            )
        )
    }

    fun setFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    fun clickRouteButton() {
        // Does nothing when the shop has no position or no callback is set.
        latLng?.let { onRouteClick?.invoke(it) }
    }

    sealed class State {
        data object Loading : State()
        data class Success(val viewData: ViewData) : State()
    }

    data class ViewData(
        val shopName: String,
        val shopAddress: String,
        val shopDistance: String,
        val shopDescription: String,
        val favoriteVisibility: Int,
        val images: List<String>,
        val details: List<Pair<String, String>>,
    )

    companion object {
        /** "" when unknown; under 1 km in metres ("350m"), else km with one decimal ("1.2km"). */
        fun formatDistance(distanceKM: Float?): String = when {
            distanceKM == null -> ""
            // toInt truncates rather than rounds, so 0.9999 km gives "999m" and never "1000m".
            distanceKM < 1f -> "${(distanceKM * 1000).toInt()}m"
            else -> String.format(Locale.US, "%.1fkm", distanceKM)
        }
    }
}
