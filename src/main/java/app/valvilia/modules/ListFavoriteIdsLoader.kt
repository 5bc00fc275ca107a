/*
 * Fetches the favorited product IDs for the list screen and returns the use case's Result
 * unchanged.
 */
package app.valvilia.modules

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

class ListFavoriteIdsLoader(private val viewModel: YLValviLiaListViewModel) {

    suspend fun load(): Result<List<String>> {
        return viewModel.favoriteUseCase.getFavoriteIds()
    }
}
