/*
 * Takes more.items from each cached layout and emits them, mapped in order, as one list per layout
 * value.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

/**
 * moreアイテムを NavigationItem に変換して流す.
 */
class MoreItemsFlowCollector(
    private val collector: FlowCollector<List<NavigationItem>>,
    private val mapper: LayoutJsonMapper,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        val more = value.get().more
        // An empty items list still emits an empty list, so subscribers see that the more menu has
        // no entries.
        collector.emit(
            more.items.map {
                mapper.mapToNavigationItem(it)
            }
        )
    }
}
