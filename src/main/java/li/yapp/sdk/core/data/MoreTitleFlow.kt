/*
 * Streams the more menu title of each upstream layout by wrapping the downstream collector in
 * MoreTitleFlowCollector.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.util.Cacheable

/**
 * moreのタイトルを流す[Flow] の実装.
 */
class MoreTitleFlow(
    private val upstream: Flow<Cacheable<LayoutJSON>>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each call starts its own collection of upstream.
        upstream.collect(MoreTitleFlowCollector(collector))
    }
}
