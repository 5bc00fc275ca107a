/*
 * Backs the shop map screen. setCells turns shop cells into map cells through the use case,
 * publishes them as LiveData and keeps currentCell pointing at a shop that is still in the list.
 * uiState starts as Loading and becomes Map through showMap, or EmptyMessage when no shop can be
 * mapped. Zoom and search changes rebuild the Map state only while it is already shown. Card
 * design settings are collected eagerly from creation and start as null. The current location
 * comes from a LocationManager created per call.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.features.shop.domain.entity.ShopListCardDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase

/**
 * 地図: the shops' pins and cards, the selected shop and the state of the map screen.
 */
class YLShopMapViewModel(
    private val useCase: YLShopMapUseCase,
    shopDesignSettingsUseCase: ShopDesignSettingsUseCase,
    private val locationManagerFactory: LocationManager.Factory,
) : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _cells = MutableLiveData<List<YLShopDetailData>>()
    val cells: LiveData<List<YLShopDetailData>> = _cells

    var currentCell: YLShopDetailData? = null
        private set

    val cardDesignSettings: StateFlow<ShopListCardDesignSettings?> = shopDesignSettingsUseCase
        .observeShopListCardDesignSettings()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts at the use case's DEFAULT_ZOOM until the map reports a zoom.
     */
    private var zoomLevel = YLShopMapUseCase.DEFAULT_ZOOM
    private var shopSearchEnabled = false

    /** No shop with a position: the empty message instead of the map. */
    fun setCells(cells: List<YLShopCell>) {
        val mapCells = useCase.toMapCells(cells)
        _cells.value = mapCells
        // A non-empty list does not change uiState, so EmptyMessage stays until showMap is called.
        if (mapCells.isEmpty()) {
            currentCell = null
            _uiState.value = UiState.EmptyMessage
        } else if (mapCells.none { it.id == currentCell?.id }) {
            currentCell = mapCells.first()
        }
    }

    /**
     * Null before any setCells or for an index outside the list.
     */
    fun getCell(index: Int): YLShopDetailData? = _cells.value?.getOrNull(index)

    fun selectCell(index: Int) {
        // An out-of-range index keeps the previous selection.
        getCell(index)?.let { currentCell = it }
    }

    fun showMap() {
        _uiState.value = mapState()
    }

    fun setZoomLevel(zoomLevel: Float) {
        this.zoomLevel = zoomLevel
        // Under Loading or EmptyMessage only the value is stored; the next showMap uses it.
        _uiState.update { if (it is UiState.Map) mapState() else it }
    }

    fun enableShopSearch(enabled: Boolean) {
        shopSearchEnabled = enabled
        _uiState.update { if (it is UiState.Map) mapState() else it }
    }

    /** The search button shows only when searching is on and there is more than one shop. */
    private fun mapState() = UiState.Map(
        actionButtonsAlpha = useCase.actionButtonsAlpha(zoomLevel),
        shopSearchButtonShown = shopSearchEnabled && (_cells.value?.size ?: 0) > 1,
    )

    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        // Changes the shared objects in place without re-emitting the LiveData, so observers see
        // it only on their next read.
        _cells.value?.filter { it.id == favoriteId }?.forEach { it.isFavorite = isFavorite }
    }

    suspend fun requestCurrentLocation(context: Context): Location? =
        locationManagerFactory.create(context).requestLatestLocation()

    sealed class UiState {
        data object Loading : UiState()
        data class Map(val actionButtonsAlpha: Float, val shopSearchButtonShown: Boolean) : UiState()
        data object EmptyMessage : UiState()
    }
}
