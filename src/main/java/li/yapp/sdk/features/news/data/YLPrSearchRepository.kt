package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.model.api.YLService

/**
 * 記事検索: the articles of the search url (the news tab's search link) matching keyword.
 */
class YLPrSearchRepository(private val service: YLService) {
    suspend fun search(url: String, keyword: String): Result<YLPrSearchJSON> =
        runCatching { service.requestPrSearch(url, keyword) }
}
