/*
 * Takes the navigation bar's right items from each cached layout and forwards them, mapped one by
 * one, to the downstream collector.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

/**
 * ナビゲーションバー右側のボタンを NavigationItem に変換して流す.
 */
class RightButtonItemsFlowCollector(
    private val collector: FlowCollector<List<NavigationItem>>,
    private val mapper: LayoutJsonMapper,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        val navBar = value.get().navigationBar
        // One list is emitted for each layout value, in the same order as rightItems; when there
        // are no right items an empty list still goes downstream.
        collector.emit(
            navBar.rightItems.map {
                mapper.mapToNavigationItem(it)
            }
        )
    }
}
