/*
 * Backs a shop list screen and its detail view. It loads the category at listUrl through the shop
 * use case, drops business cells and publishes the rest through the cells LiveData: ordered by
 * distance when a location is known, or grouped by prefecture otherwise. renderCells does nothing
 * until finishedGetLocation is true and status holds Success, so whichever of the two happens last
 * must be followed by another renderCells call. Favorite flags are stored on the cell objects and
 * synced with the favorite use case, and results for the view go out through CallBack.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.model.asErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCategoryEntity
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.extension.calculateDistance
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.model.gson.YLAnalyticsScreen

@Instrumented
class YLShopViewModel @AssistedInject constructor(
    application: Application,
    private val shopUseCase: YLShopUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    shopDesignSettingsUseCase: ShopDesignSettingsUseCase,
    @Assisted private val listUrl: String
) : AndroidViewModel(application) {
    /**
     * Stays null until the first getScope call, and is set back to null in onCleared.
     */
    private var scope: CoroutineScope? = null
    /**
     * Success carries the category title after a list load, or the shop name after an initial
     * detail load.
     */
    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status = _status.asStateFlow()

    /**
     * Taken from the loaded category, and cleared by renderCells when a location exists but no
     * nearest cells have been computed yet.
     */
    var signature: String = ""
    var cells = MutableLiveData<List<YLShopCell>>()
    // businessCell を除いたリスト
    private var allCells: List<YLShopCell> = listOf()
    /**
     * Holds allCells sorted by distance, and is recomputed only while location is non-null.
     */
    private var nearestCells: List<YLShopCell> = listOf()
        private set
    /**
     * Is a snapshot from the last createFavoriteSectionCells call, which getSectionCells returns
     * as is, so that call must come first.
     */
    private var favoriteCells: List<YLShopCell> = listOf()
        private set

    /**
     * Maps prefecture to its cells; its insertion order is the display order, and it only ever
     * holds non-empty groups.
     */
    private var prefectureCells: LinkedHashMap<String, MutableList<YLShopCell>> = linkedMapOf()

    /**
     * Flattens the groups in map order, for example Tokyo cells followed by Osaka cells, with the
     * unknown-prefecture group last.
     */
    val prefSectionCells: List<YLShopCell>
        get() {
            val list = mutableListOf<YLShopCell>()
            prefectureCells.entries.forEach {
                if (it.value.isNotEmpty()) {
                    list.addAll(it.value)
                }
            }
            return list
        }

    /**
     * With a single shop, or with any transition type other than Map, the icon stays hidden.
     */
    val isSearchIconVisible: Boolean
        get() = allCells.size > 1 && mapTransitionType == YLShopFragment.MapTransitionType.Map

    var location: Location? = null
    var finishedGetLocation: Boolean = false
    var mapTransitionType: YLShopFragment.MapTransitionType = YLShopFragment.MapTransitionType.Map
    var callBack: CallBack? = null
    var analytics = YLAnalyticsScreen()
    var screenNameId: String? = null

    val contentBackgroundColor = shopDesignSettingsUseCase.observeShopListDesignSettings()
        .map { it.contentBackgroundColor }

    fun reloadListData() {
        getScope().launch {
            fetchListData()
        }
    }

    /**
     * Status is set to Success before updateCells, because renderCells returns early unless status
     * is already Success.
     */
    private suspend fun fetchListData() {
        shopUseCase.findCategory(listUrl).fold(
            onSuccess = {
                signature = it.signature
                _status.update { _ -> Status.Success(it.title) }
                updateCells(it)
            },
            onFailure = { throwable ->
                _status.update { Status.Error(throwable.asErrorType) }
            }
        )
    }

    fun reloadDetailData(requestUrl: String, isInitialLoad: Boolean) {
        getScope().launch {
            fetchDetailData(requestUrl, isInitialLoad)
        }
    }

    /**
     * The callback is only notified on success. The distance is null unless both the location and
     * the shop's coordinates are known.
     */
    private suspend fun fetchDetailData(requestUrl: String, isInitialLoad: Boolean) {
        shopUseCase.findDetail(requestUrl).fold(
            onSuccess = { detailData ->
                if (isInitialLoad) {
                    _status.update { Status.Success(detailData.name) }
                }
                // The detail feed has no distance: it is the one from the current location.
                callBack?.setDetailData(detailData.copy(distanceKM = location?.let { detailData.latLng?.calculateDistance(it, MAX_DISPLAY_DISTANCE)?.distanceKM }))
            },
            onFailure = { throwable ->
                if (isInitialLoad) {
                    // A failed first load replaces the whole screen state with an error, while a
                    // failed reload only shows a snackbar.
                    _status.update { Status.Error(throwable.asErrorType) }
                } else {
                    callBack?.showDetailErrorSnackbar(throwable.asErrorType, requestUrl)
                }
            }
        )
    }

    /**
     * Stores its result in favoriteCells as a side effect.
     */
    fun createFavoriteSectionCells(): List<YLShopCell> = allCells.filter { it.isFavorite }.apply {
        favoriteCells = this
    }
    fun createNearestSectionCells(): List<YLShopCell> = if (location != null) {
        // Caps the section at MAX_NEAR_CELL_SIZE: with 8 nearest cells it returns the first 5, and
        // with 3 it returns all 3.
        val maxSize = if (nearestCells.size < MAX_NEAR_CELL_SIZE) nearestCells.size else MAX_NEAR_CELL_SIZE
        nearestCells.subList(0, maxSize)
    } else listOf()

    private fun updateCells(shopListCategoryEntity: YLShopListCategoryEntity) {
        allCells = shopListCategoryEntity.children.filterNot { it is YLShopCell.BusinessCell }
        renderCells()
    }

    fun renderCells() {
        // Both a finished location lookup and a successful list load are required.
        if (!finishedGetLocation || status.value !is Status.Success) return

        // 位置情報があるのに近い店舗のリストが空の場合は signature をリセットする
        if (location != null && nearestCells.isEmpty()) {
            signature = ""
        }

        // お気に入り状態をユースケースの保持するお気に入りと同期させる
        getScope().launch {
            // A failed lookup falls back to an empty list, which clears the favorite flag on every
            // cell. Any flag that changes is reported through finishFavorite, possibly after
            // cells.value has already been set below.
            val favoriteIds = favoriteUseCase.getFavoriteIds()
                .getOrNull()
                ?: listOf()

            allCells.forEach { cell ->
                val id = cell.id
                val isFavorite = favoriteIds.contains(id)

                if (cell.isFavorite != isFavorite) {
                    cell.isFavorite = isFavorite
                    callBack?.finishFavorite(id, isFavorite)
                }
            }
        }

        Log.d(TAG, "[calculateDistance] cells=$cells")
        location?.let { currentLocation ->
            allCells.forEach { cell ->
                cell.locationDistance = cell.latLng?.calculateDistance(currentLocation, MAX_DISPLAY_DISTANCE)
            }
            // Cells with no distance sort last, and the stable sort keeps feed order among equal
            // distances.
            nearestCells = allCells.sortedWith(compareBy(nullsLast<Float>()) {
                it.locationDistance?.distanceKM
            })
        }

        // Rebuilt from scratch so that groups from an earlier render do not survive.
        prefectureCells = linkedMapOf()
        val prefectureMap = linkedMapOf<String, MutableList<YLShopCell>>()
        // 都道府県の順番に従ってHashMapを生成
        getApplication<Application>().getString(R.string.prefs_sort).split(",").forEach {
            prefectureMap[it] = mutableListOf()
        }
        // 都道府県で分けたセルリストを生成
        allCells.forEach { cell ->
            val pref = cell.prefecture
            // Prefectures missing from the resource are appended after the listed ones, in
            // first-seen order.
            if (!prefectureMap.containsKey(pref)) prefectureMap[pref] = mutableListOf<YLShopCell>()
            prefectureMap[pref]?.add(cell)
        }
        // 不明は一番後ろに移動
        if (prefectureMap.containsKey("")) {
            // Removing and reinserting the key moves it to the end of the LinkedHashMap.
            val temp = prefectureMap.remove("")
            if (temp != null) prefectureMap[""] = temp
        }
        // 要素が空でないものだけ残す
        prefectureMap.forEach {
            if (it.value.isNotEmpty()) {
                prefectureCells[it.key] = it.value
            }
        }

        // 位置情報がない場合は都道府県順で表示する
        cells.value = if (location != null) nearestCells else prefSectionCells
    }

    /**
     * Returns at once; the save and its callbacks happen in the coroutine.
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        Log.d(TAG, "[setFavorite] favoriteId=$favoriteId isFavorite=$isFavorite category=$category label=$label")
        getScope().launch { saveFavorite(favoriteId, isFavorite, category, label) }
    }

    /**
     * On success only cells whose flag actually differs are updated and reported. The analytics
     * event is sent only when both category and label are given.
     */
    private suspend fun saveFavorite(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        favoriteUseCase.setFavorite(favoriteId, isFavorite).fold(
            onSuccess = {
                allCells.forEach {
                    if (it.id == favoriteId && it.isFavorite != isFavorite) {
                        it.isFavorite = isFavorite
                        callBack?.finishFavorite(favoriteId, isFavorite)
                    }
                }
                if (category != null && label != null) {
                    callBack?.sendEventForShopFavorite(category, label, isFavorite)
                }
            },
            onFailure = { throwable ->
                callBack?.showFavoriteError(throwable.asErrorType)
            }
        )
    }

    /**
     * Pref sections look up the group by the cell's prefecture, giving an empty list when no group
     * exists.
     */
    fun getSectionCells(cell: YLShopListCell): List<YLShopCell> {
        return when (cell.sectionType) {
            YLShopListCell.SectionType.Favorite -> favoriteCells
            YLShopListCell.SectionType.Nearest -> nearestCells
            YLShopListCell.SectionType.Pref -> prefectureCells[cell.prefecture] ?: listOf()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // getScope creates a scope if none exists yet, so cancelling here always has a target.
        getScope().cancel()
        this.scope = null
    }

    private fun getScope(): CoroutineScope {
        // SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs
        // each launch inline on the main thread up to its first suspension.
        return this.scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }

    sealed class Status {
        data object Loading : Status()
        data class Success(val title: String) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    interface CallBack {
        fun setDetailData(detailData: YLShopDetailData)
        fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String)
        fun showListErrorSnackbar(errorType: ErrorType)
        fun showFavoriteError(errorType: ErrorType)
        fun sendEventForShopFavorite(category: String, label: String, isFavorite: Boolean)
        fun finishFavorite(favoriteId: String, isFavorite: Boolean)
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(listUrl: String): YLShopViewModel
    }

    companion object {
        private val TAG = "YLShopViewModel"
        /**
         * Upper bound on the number of cells in the nearest section.
         */
        const val MAX_NEAR_CELL_SIZE = 5
        /**
         * Passed as the limit to every calculateDistance call here.
         */
        const val MAX_DISPLAY_DISTANCE = 100.0

        fun provideFactory(
            owner: SavedStateRegistryOwner,
            assistedFactory: ViewModelAssistedFactory,
            requestUrl: String
        ): ViewModelProvider.Factory {
            // Every create call builds the view model from the captured requestUrl and casts it to
            // T, whatever key, class or handle it receives.
            return object : AbstractSavedStateViewModelFactory(owner, null) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return assistedFactory.create(requestUrl)
                        as T
                }
            }
        }
    }
}
