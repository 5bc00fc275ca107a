/*
 * Emits the more title of every cached layout it receives, one string per layout value.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.util.Cacheable

/**
 * moreのタイトルを取り出して流す.
 */
class MoreTitleFlowCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        val more = value.get().more
        // Repeated titles are not filtered out here, so the same title is emitted again for each
        // layout.
        collector.emit(more.title)
    }
}
