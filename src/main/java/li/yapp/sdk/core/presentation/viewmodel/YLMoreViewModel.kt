/*
 * Maps the stream of more-tab navigation items into list rows held in a StateFlow, and turns taps
 * on rows back into items sent on a SharedFlow. uiState keeps each item beside the row built from
 * it, so onItemClick can look up the item behind a row.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase
import li.yapp.sdk.model.YLRouteitem

/**
 * moreタブの一覧. Each row of moreList stands for the more item at the same index; a tap hands
 * that item to the screen through selectedItem.
 */
class YLMoreViewModel(
    application: BaseApplication,
    navigationSettingsUseCase: GetNavigationSettingsUseCase,
) : AndroidViewModel(application) {

    data class UiState(
        val items: List<NavigationItem> = emptyList(),
        val moreList: List<YLRouteitem> = emptyList(),
    )

    /**
     * Collected from creation (Eagerly) in viewModelScope, so uiState.value is current for
     * onItemClick even before the screen subscribes; until the first emission it is the empty
     * UiState.
     */
    val uiState: StateFlow<UiState> = navigationSettingsUseCase.getMoreItems().map { items ->
        UiState(items, items.map { it.toRouteitem() })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    /**
     * With no replay or buffer, a tap sent while nothing collects is lost; with a collector, emit
     * waits until it takes the item.
     */
    private val selectedItemMutable = MutableSharedFlow<NavigationItem>()
    val selectedItem: SharedFlow<NavigationItem> = selectedItemMutable.asSharedFlow()

    fun onItemClick(item: YLRouteitem) {
        val state = uiState.value
        // indexOf finds the first row equal to item; a row not in the current list gives -1,
        // getOrNull then yields null, and the tap is ignored.
        val selected = state.items.getOrNull(state.moreList.indexOf(item)) ?: return
        viewModelScope.launch {
            selectedItemMutable.emit(selected)
        }
    }

    /**
     * A Web icon hides the icon view when its URL is empty; a Resource icon passes its resource
     * id; both carry the icon's filterType.
     */
    private fun NavigationItem.toRouteitem(): YLRouteitem = when (val icon = icon) {
        // An item without an icon shows its title alone.
        is NavigationItem.Icon.Web -> YLRouteitem(title = title, iconUrl = icon.url, iconVisibility = if (icon.url.isEmpty()) View.GONE else View.VISIBLE, filterType = icon.filterType)
        is NavigationItem.Icon.Resource -> YLRouteitem(title = title, icon = icon.resId, filterType = icon.filterType)
    }
}
