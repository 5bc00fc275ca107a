/*
 * Filters the map's shops by a search word. The full list and the last word are both kept, and
 * setCells and search each rerun useCase.search over the full list with the other's latest value,
 * so the two can be called in either order. The design settings flows are passed straight through
 * from the use case. Cancelling sets a flag that the dialog observes.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

/**
 * 店舗検索: the map's shops filtered by the search word.
 */
class YLShopListViewModel(
    private val useCase: YLShopListUseCase,
    shopDesignSettingsUseCase: ShopDesignSettingsUseCase,
) : ViewModel() {
    val designConfig: Flow<ShopListDesignSettings> = shopDesignSettingsUseCase.observeShopListDesignSettings()
    val listCellDesignConfig: Flow<ShopListCellDesignSettings> =
        shopDesignSettingsUseCase.observeShopListCellDesignSettings()

    /**
     * The unfiltered list; filtering never shrinks it, so a shorter word can widen the results
     * again.
     */
    private var allCells: List<YLShopDetailData> = listOf()
    /**
     * Starts empty, so cells set before any search go through the use case with an empty word.
     */
    private var word: String = ""

    private val _cells = MutableStateFlow<List<YLShopDetailData>>(listOf())
    val cells: StateFlow<List<YLShopDetailData>> = _cells.asStateFlow()

    private val _isClosed = MutableStateFlow(false)
    /** True once cancel was tapped: the dialog closes. */
    val isClosed: StateFlow<Boolean> = _isClosed.asStateFlow()

    fun setCells(cells: List<YLShopDetailData>) {
        allCells = cells
        _cells.value = useCase.search(allCells, word)
    }

    fun search(word: String) {
        this.word = word
        _cells.value = useCase.search(allCells, word)
    }

    fun onCancelClick() {
        // Never reset to false.
        _isClosed.value = true
    }
}
