/*
 * Holds the texts of one shop card on the map as LiveData, exposed read-only and cast back to
 * MutableLiveData inside setCell. setCell fills every field from one shop, reusing the detail
 * card's distance format, and always turns the heart on. The id, favourite flag and analytics
 * event are plain properties for the card's handlers to read.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * 地図の店舗カード: the texts of one shop and its favourite state.
 */
class YLShopListCardViewModel {
    val shopName: LiveData<String> = MutableLiveData()
    val shopAddress: LiveData<String> = MutableLiveData()
    val shopDistance: LiveData<String> = MutableLiveData()
    val shopDescription: LiveData<String> = MutableLiveData()
    val showFavorite: LiveData<Boolean> = MutableLiveData()

    var shopId: String = ""
        private set
    var isFavorite: Boolean = false
        private set
    var analyticsEvent: YLAnalyticsEvent? = null
        private set

    fun setCell(data: YLShopDetailData) {
        shopId = data.id
        isFavorite = data.isFavorite
        analyticsEvent = data.analyticsEvent
        (shopName as MutableLiveData).value = data.name
        (shopAddress as MutableLiveData).value = data.address
        (shopDistance as MutableLiveData).value = YLShopDetailCardViewModel.formatDistance(data.distanceKM)
        (shopDescription as MutableLiveData).value = data.description
        (showFavorite as MutableLiveData).value = true
    }

    /**
     * Changes only the stored flag; no LiveData is updated.
     */
    fun setFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }
}
