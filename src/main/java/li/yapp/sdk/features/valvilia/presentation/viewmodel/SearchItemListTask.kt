/*
 * Runs a first-page search from the current search parameters. Appearance, goods list and favorite
 * ids load concurrently, and all three are awaited. If any of them is missing, the first available
 * exception is logged and emitted as an error state. Otherwise appearance is stored, a Loaded
 * state is emitted and the list is applied on the main dispatcher. isFetching is cleared on both
 * paths.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.valvilia.modules.ListAppearanceLoader
import app.valvilia.modules.ListFavoriteIdsLoader
import app.valvilia.modules.searchGoodsListCoroutine

internal suspend fun YLValviLiaListViewModel.searchItemListTask() {
    // For example, "a=1" yields "a=1&page=1", and an empty param string yields just "page=1".
    val searchParamStr = listOf(
        nowSearchParam.value.getStringParam().ifEmpty { null },
        "page=1"
    ).mapNotNull { v -> v?.takeIf { it.isNotEmpty() } }.joinToString("&")

    coroutineScope {
        val getListAppearance = async { ListAppearanceLoader(this@searchItemListTask).load() }
        val getListData = async { searchGoodsListCoroutine(this@searchItemListTask, searchParamStr) }
        val getFavoriteIds = async { ListFavoriteIdsLoader(this@searchItemListTask).load() }

        val appearanceResult = getListAppearance.await()
        val listDataResult = getListData.await()
        val favoriteIdsResult = getFavoriteIds.await()

        // 問い合わせ結果を整形する。
        val appearance = appearanceResult.getOrNull()
        val listData = listDataResult.getOrNull()
        // Favorites are stored whenever their own load succeeds, even if another load failed.
        val favoriteIds = favoriteIdsResult.getOrNull()?.toMutableSet()
            ?.also { this@searchItemListTask.favoriteIds = it }

        // 描画に必要なデータが１つでも取得できなかった場合は、通信エラー。全てのonFailureからExceptionを吸い出す。
        if (appearance == null || listData == null || favoriteIds == null) {
            // Exceptions are checked in order: appearance, list, then favorites. error may still
            // be null, which becomes UnknownError.
            val error = appearanceResult.exceptionOrNull()
                ?: listDataResult.exceptionOrNull()
                ?: favoriteIdsResult.exceptionOrNull()
            LogInstrumentation.e(YLValviLiaListViewModel.TAG,"[searchItemList][error] error.message=${error?.message}", error)

            isFetching = false

            withContext(Dispatchers.Main) {
                emitErrorStateTask(error)
            }
            return@coroutineScope
        }

        val loadedListData = listData.get()
        LogInstrumentation.d(YLValviLiaListViewModel.TAG,"[searchItemList][success] listData=$loadedListData")

        isFetching = false
        this@searchItemListTask.appearance = appearance
        _state.emit(YLValviLiaListViewModel.State.Loaded(appearance.listView))

        withContext(Dispatchers.Main) {
            applyListDataTask(loadedListData, favoriteIds, listData)
        }
    }
}
