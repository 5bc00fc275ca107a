package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.model.gson.YLEntry

/**
 * カタログ詳細のレスポンス (Gson): the products of a detail feed, paged through on the detail
 * screen; entry.link[0].href identifies the product.
 */
class CatalogDetailJSON {
    var feed: Feed = Feed()

    class Feed {
        var id: String = ""
        var title: String = ""
        var entry: List<Entry> = listOf()
    }

    class Entry : YLEntry()
}
