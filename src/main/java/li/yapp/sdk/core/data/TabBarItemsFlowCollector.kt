/*
 * Builds the tab bar list from each cached layout. Every tabBar item is mapped in order, and then
 * a More tab is added at the end when the more menu has entries. The More tab takes its title and
 * icon from the layout's more section.
 */
package li.yapp.sdk.core.data

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.model.gson.YLContent

/**
 * タブバーのアイテムを NavigationItem に変換して流す.
 */
class TabBarItemsFlowCollector(
    private val collector: FlowCollector<List<NavigationItem>>,
    private val mapper: LayoutJsonMapper,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        val layoutJson = value.get()

        // Only more.items decides whether the More tab exists; the title and icon are not checked.
        // For example, 4 tab items and 2 more items give 5 entries with More last, while 0 more
        // items give only the 4 tab entries.
        val hasMoreItem = layoutJson.more.items.isNotEmpty()

        collector.emit(
            (
                layoutJson.tabBar.items.map {
                    mapper.mapToNavigationItem(it)
                } + listOfNotNull(
                    // moreアイテムが存在するなら,最後にmoreタブを挿入する.
                    if (hasMoreItem) {
                        // The More tab's destination holds Uri.EMPTY, the application/json string
                        // and an empty string, not a link taken from the layout.
                        NavigationItem(
                            NavigationItem.Type.More,
                            layoutJson.more.title,
                            NavigationItem.Icon.Web(
                                BaseApplication.getIconPath(
                                    if (layoutJson.more.icon.src.isEmpty()) {
                                        "00-more.png"
                                    } else {
                                        // When src is empty, the file name 00-more.png is used
                                        // instead, so getIconPath always receives a name to
                                        // resolve.
                                        layoutJson.more.icon.src
                                    },
                                ),
                                if (layoutJson.more.icon.filter.contains(
                                        YLContent.Filter.NONE.text,
                                    )
                                ) {
                                    // A filter value containing the text of YLContent.Filter.NONE
                                    // selects NONE, and every other value selects COLOR.
                                    YLContent.Filter.NONE
                                } else {
                                    YLContent.Filter.COLOR
                                },
                            ),
                            NavigationItem.Destination(
                                Uri.EMPTY,
                                "application/json",
                                "",
                            ),
                        )
                    } else {
                        // listOfNotNull drops this null, so nothing is added when the more menu
                        // has no items.
                        null
                    },
                )
                )
        )
    }
}
