/*
 * Pushes a freshly fetched product list into the view model's observable state. It sends a screen
 * event named with the current search conditions, clears and refills the list, and scrolls to the
 * top. Cached data that carries an exception also raises an error state on the main dispatcher.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

internal suspend fun YLValviLiaListViewModel.applyListDataTask(
    listData: YLValviLiaListData,
    favoriteIds: Set<String>,
    cacheable: Cacheable<*>
) {
    /* 検索条件付きの画面名でスクリーン送信 */
    callback.sendScreen(
        "$contentName-（${nowSearchParam.value.getStringParam(",", false)}）",
        listData.screenNameId
    )

    // リストの描画更新は一旦クリアしてから反映させる.
    _productListData.value = listData.copy(
        itemList = listOf()
    )

    totalCountView.value = listData.countText
    cartUrl = listData.cartUrl
    _productListCells.value =
        mergeFavoriteToProductListCells(listData.itemList, favoriteIds)
    callback.scrollToTop(false)  // 一番上にスクロール.

    // A cached result can still hold the failure that caused it, so the list is shown first and
    // the error follows.
    if (cacheable.isCache) {
        cacheable.exception?.let { error ->
            withContext(Dispatchers.Main) {
                emitErrorStateTask(error)
            }
        }
    }
}
