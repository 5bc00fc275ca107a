package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.model.gson.YLEntry

/**
 * カタログ一覧のレスポンス (Gson). feed.entry holds the products in list order; each entry's first
 * link is its detail.
 */
class CatalogJSON {
    var feed: Feed = Feed()

    class Feed {
        var id: String = ""
        var title: String = ""
        var entry: List<Entry> = listOf()
    }

    class Entry : YLEntry()
}
