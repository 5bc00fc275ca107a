package li.yapp.sdk.features.news.domain.usecase

import android.app.Application
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell

/**
 * 記事検索: searches (and records the word), and gives the history as cells.
 */
class YLPrSearchUseCase(
    private val application: Application,
    private val repository: YLPrSearchRepository,
    private val historyRepository: YLPrSearchHistoryRepository,
) {
    /** The articles found as RESULT cells; an entry without a link is left out. */
    suspend fun search(url: String, keyword: String): Result<List<YLPrSearchCell>> {
        historyRepository.saveHistory(keyword)
        return repository.search(url, keyword).map { json ->
            json.feed.entry.filter { it.link.isNotEmpty() }.map {
                YLPrSearchCell(YLPrSearchCell.CellType.RESULT, it.title, it.content?.src.orEmpty(), it.link.first())
            }
        }
    }

    suspend fun histories(): List<YLPrSearchCell> =
        historyRepository.getHistories(HISTORY_LIMIT).map { YLPrSearchCell(YLPrSearchCell.CellType.HISTORY, it) }

    suspend fun deleteHistory(keyword: String) = historyRepository.deleteHistory(keyword)

    companion object {
        const val HISTORY_LIMIT = 20
    }
}
