/*
 * Streams the more menu items of each upstream layout as NavigationItem lists by wrapping the
 * downstream collector in MoreItemsFlowCollector, which does the mapping.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

/**
 * moreアイテムを NavigationItem のリストとして流す[Flow] の実装.
 */
class MoreItemsFlow(
    private val upstream: Flow<Cacheable<LayoutJSON>>,
    private val mapper: LayoutJsonMapper,
) : Flow<List<NavigationItem>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationItem>>) {
        // Each call starts its own collection of upstream.
        upstream.collect(MoreItemsFlowCollector(collector, mapper))
    }
}
