/*
 * Runs a keyword goods search through the list use case, using the view model's base URL, tab bar
 * id and cell callback.
 */
package app.valvilia.modules

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

internal suspend fun CoroutineScope.searchGoodsListCoroutine(
    viewModel: YLValviLiaListViewModel,
    keyword: String
) = viewModel.listUseCase.searchGoodsList(
    viewModel.baseUrl, viewModel.tabBarId, keyword,
    viewModel.cellCallback
)
