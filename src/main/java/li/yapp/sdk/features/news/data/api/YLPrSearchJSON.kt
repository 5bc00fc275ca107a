package li.yapp.sdk.features.news.data.api

import li.yapp.sdk.model.gson.YLEntry

/**
 * 記事検索のレスポンス (Gson): the articles found, in feed.entry; an entry's content.src is its
 * image.
 */
class YLPrSearchJSON {
    var feed: Feed = Feed()

    class Feed {
        var title: String = ""
        var entry: List<YLEntry> = listOf()
    }
}
