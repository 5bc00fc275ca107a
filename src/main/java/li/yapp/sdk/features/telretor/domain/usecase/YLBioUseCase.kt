/*
 * Loads a bio page and keeps the history of its search bars. reloadData fetches the feed at the
 * tab bar link's href through the repository. YLBioEntityParser then turns its entries into cells,
 * using the history repository and the callback. The cells are wrapped with the default
 * brightness. historySave writes one entry to the same history repository the parser receives.
 */
package li.yapp.sdk.features.telretor.domain.usecase

import android.content.Context
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.YLBioRepository
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioData
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.model.gson.YLLink

/**
 * A bio page's cells read from its tab bar link, and the search history of its search bars.
 */
class YLBioUseCase(
    private val context: Context,
    private val repository: YLBioRepository,
    val searchBarHistoryRepository: SearchBarHistoryRepository,
) {

    /**
     * Any exception from fetching or parsing is caught by runCatching and returned as a failed
     * Result instead of being thrown.
     */
    suspend fun reloadData(
        tabbarLink: YLLink,
        forceReload: Boolean,
        callback: YLBioNormalCell.YLBioNormalViewModelCallback,
    ): Result<Cacheable<YLBioData>> =
        runCatching {
            val feed = repository.getFeed(tabbarLink.href, forceReload)
            val cells = YLBioEntityParser.makeCommonList(context, feed.entry, searchBarHistoryRepository, callback)
            // BRIGHTNESS_DEFAULT is the only brightness this use case ever sets.
            Cacheable.valueOf(YLBioData(cells, BRIGHTNESS_DEFAULT))
        }

    suspend fun historySave(historyKey: String, historyValue: String) {
        searchBarHistoryRepository.save(historyKey, historyValue)
    }

    companion object {
        const val BRIGHTNESS_DEFAULT = 0
    }
}
