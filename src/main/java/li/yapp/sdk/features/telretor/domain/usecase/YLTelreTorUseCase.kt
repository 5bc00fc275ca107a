package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository

/**
 * The popup's search history: the repository is handed to the cells' parser, and a search
 * sent from a search bar is added to it.
 */
class YLTelreTorUseCase(val searchBarHistoryRepository: SearchBarHistoryRepository) {

    suspend fun addSearchHistory(location: String, keyword: String) {
        searchBarHistoryRepository.save(location, keyword)
    }
}
