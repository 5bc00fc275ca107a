/*
 * Backs the product search screen by holding the search options, the user's current choices and
 * the display info for each search field. setup must run first: it stores the API base URL and tab
 * id, builds the field infos through the repository and prepares currentParam from the supplied
 * query params. Until then most methods return early on a null field. After that, the set* and
 * on*Click methods change currentParam, the update* methods rebuild the matching display info, and
 * emitSearchItemData publishes a snapshot through searchItemData. Size and color choices depend on
 * the category and brand, so their option lists are fetched into searchItemsState. Both
 * updateChildSearchItems and observeDrillDownParameterItems share that state.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * 商品の検索画面のViewModel
 */
@Instrumented
internal class YLValviLiaSearchViewModel(application: Application, private val repository: YLValviLiaSearchRepository) : AndroidViewModel(application) {
    /**
     * TAG labels every log line. The static accessor only forwards to the internal suspend
     * function updateChildSearchItems with the same arguments.
     */
    companion object {
        private val TAG = YLValviLiaSearchViewModel::class.simpleName

        @JvmStatic
        suspend fun `_access$updateChildSearchItems`(viewModel: YLValviLiaSearchViewModel, categoryId: String?, brandId: String?) =
            viewModel.updateChildSearchItems(categoryId, brandId)
    }

    // 検索画面のアピアランス情報
    var appearance: SearchViewAppearance? = null
        /**
         * Only setup assigns it, from the repository's search info.
         */
        private set

    // 検索画面の各項目に表示する情報
    private var categoryInfo: SearchDrillDownInfo? = null
    /**
     * These infos stay null until setup. The update methods either replace them with copies or set
     * their value in place, but nothing reaches the UI until emitSearchItemData runs.
     */
    private var brandInfo: SearchDrillDownInfo? = null
    private var sizeInfo: SearchDrillDownInfo? = null
    private var colorInfo: SearchDrillDownInfo? = null
    private var priceInfo: SearchPriceInfo? = null
    private var sortInfo: SearchSortInfo? = null
    private var saleInfo: SearchSaleInfo? = null
    /**
     * queryParams holds every option the screen offers. currentParam is the mutable selection that
     * the setters edit and that Action.Search carries.
     */
    internal var queryParams: QueryParamInfo? = null
    internal var currentParam: SearchParam? = null

    // アクション
    private val _action = MutableLiveData<Action>()
    /**
     * Carries one-off UI requests. Because this is LiveData, only the latest value is kept, so an
     * action set twice before an observer runs is seen once.
     */
    val action: LiveData<Action> = _action

    // サイズ・カラーエリアの項目領域のデータ状態 (key=SearchDrillDownParameterType)
    private val searchItemsState = MutableStateFlow<DataLoadingState<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>>>(
            DataLoadingState.Initial)

    // 各項目領域のデータ
    private val _searchItemData = MutableLiveData<SearchItemData?>()
    /**
     * Stays null until the first emitSearchItemData. Each emit replaces the whole snapshot.
     */
    val searchItemData: LiveData<SearchItemData?> = _searchItemData

    // APIのベースURLとタブ情報
    private var apiBaseUrl: String = ""
    /**
     * Both stay empty until setup, and are only passed on to the repository's child query param
     * request.
     */
    private var tabBarId: String = ""

    /**
     * Requests the view handles itself: close the screen, run a search with the given parameters,
     * or hide the keyboard.
     */
    sealed class Action {
        /**
         * 画面を閉じる
         */
        object Close : Action()

        /**
         * 対象項目を検索する
         */
        data class Search(val searchParam: SearchParam) : Action()

        /**
         * ソフトウェアキーボードを閉じる
         */
        object CloseSoftKeyboard : Action()
    }

    /**
     * queryParams and currentParam are non-null here because emitSearchItemData returns before
     * building one if either is null.
     */
    data class SearchItemData(
        val categoryInfo: SearchDrillDownInfo?,
        val brandInfo: SearchDrillDownInfo?,
        val sizeInfo: SearchDrillDownInfo?,
        val colorInfo: SearchDrillDownInfo?,
        val priceInfo: SearchPriceInfo?,
        val sortInfo: SearchSortInfo?,
        val saleInfo: SearchSaleInfo?,
        val queryParams: QueryParamInfo,
        val currentParam: SearchParam
    )

    /**
     * 子階層の検索項目を更新
     */
    internal suspend fun updateChildSearchItems(categoryId: String?, brandId: String?) {
        /**
         * Does not publish searchItemData itself, so callers that need the view refreshed call
         * emitSearchItemData afterwards, as setup and setSelectedParam do.
         */
        LogInstrumentation.d(TAG, "[requestChildSearchItems] categoryId=$categoryId, brandId=$brandId")
        /**
         * Loading is emitted before the request, so collectors of observeDrillDownParameterItems
         * can show progress while it runs.
         */
        searchItemsState.emit(DataLoadingState.Loading())
        // サイズ・カラーを取得
        repository.requestChildQueryParams(apiBaseUrl, tabBarId, categoryId, brandId)
            .onSuccess { childSearchItems ->
                updateSizeParam(childSearchItems[SearchDrillDownParameterType.SIZE].orEmpty())
                // A type missing from the result becomes an empty list. updateSizeParam and
                // updateColorParam then disable that field instead of leaving it enabled.
                updateColorParam(childSearchItems[SearchDrillDownParameterType.COLOR].orEmpty())
                // The size and color infos are rebuilt before Loaded is emitted, so a collector
                // reacting to Loaded can see the new labels.
                searchItemsState.emit(DataLoadingState.Loaded(childSearchItems))
            }
            .onFailure { ex ->
                updateSizeParam(null)
                // null rather than an empty list keeps both fields enabled but unselected after a
                // failed fetch. Error then lets observeDrillDownParameterItems retry.
                updateColorParam(null)
                searchItemsState.emit(DataLoadingState.Error(ex))
            }
    }

    /**
     * カテゴリのラベルを更新
     */
    fun updateCategoryLabel() {
        // The selected id is searched for only under the first root category. Without categories,
        // or without categoryInfo from setup, the label is left as it is.
        val categories = queryParams?.categories
        if (categories.isNullOrEmpty()) return
        val categoryInfo = this.categoryInfo ?: return
        val selectedCategory = findSingleSelectionParam(categories[0], currentParam?.categoryId.orEmpty())
        // This writes into the existing categoryInfo object instead of copying it. The branch
        // order matters: a root with no children shows its own label, and a root with children
        // shows the prefix plus the generic category word. An id found nowhere in the tree shows a
        // single space.
        categoryInfo.value = when {
            // カテゴリ未選択
            currentParam?.categoryId == null -> getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
            // カテゴリIDを持っているが階層不一致
            selectedCategory == null -> " "
            // カテゴリIDを持っていて子階層は無し
            selectedCategory.children.isEmpty() -> selectedCategory.label
            // カテゴリIDが第一階層のIDと一致
            selectedCategory.value.id == categories[0].value.id ->
                getApplication<Application>().getString(
                    R.string.ec_connect_search_select_prefix,
                    getApplication<Application>().getString(R.string.ec_connect_search_category_label)
                )
            // カテゴリIDを持っていて子階層以降は選択済み
            else ->
                getApplication<Application>().getString(
                    R.string.ec_connect_search_select_prefix,
                    selectedCategory.label
                )
        }
    }

    /**
     * ブランドのラベルを更新
     */
    fun updateBrandLabel() {
        // Same rules as updateCategoryLabel, applied to the first root brand and brandInfo.
        val brands = queryParams?.brands
        if (brands.isNullOrEmpty()) return
        val brandInfo = this.brandInfo ?: return
        val selectedBrand = findSingleSelectionParam(brands[0], currentParam?.brandId.orEmpty())
        brandInfo.value = when {
            // ブランド未選択
            currentParam?.brandId == null -> getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
            // ブランドIDを持っているが階層不一致
            selectedBrand == null -> " "
            // ブランドIDを持っていて子階層は無し
            selectedBrand.children.isEmpty() -> selectedBrand.label
            // ブランドIDが第一階層のIDと一致
            selectedBrand.value.id == brands[0].value.id ->
                getApplication<Application>().getString(
                    R.string.ec_connect_search_select_prefix,
                    getApplication<Application>().getString(R.string.ec_connect_search_brand)
                )
            else ->
                getApplication<Application>().getString(
                    R.string.ec_connect_search_select_prefix,
                    selectedBrand.label
                )
        }
    }

    /**
     * SearchDrillDownInfoの表示内容を更新
     * もし全てが選択された場合は、「〇〇（選択済・Drilldown.title)」と表示
     */
    private fun buildDrillDownInfo(baseInfo: SearchDrillDownInfo, selectedListItems: List<SearchDrillDownInfo.ListItem>, allListItemsSize: Int?): SearchDrillDownInfo {
        // For example, picking S and M out of 5 sizes gives "S,M", picking all 5 gives the select
        // prefix with baseInfo.title, and picking none gives the not-selected label.
        // selectedListItems[0] is only reached when the list is non-empty.
        val title = when {
            selectedListItems.isEmpty() -> getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
            allListItemsSize != null && selectedListItems.size == allListItemsSize ->
                getApplication<Application>().getString(
                    R.string.ec_connect_search_select_prefix,
                    baseInfo.title
                )
            else -> selectedListItems.drop(1).fold(selectedListItems[0].title) { acc, item -> "$acc,${item.title}" }
        }

        // The enabled flag depends only on the list size. null (unknown, e.g. after a failed
        // fetch) stays enabled, 0 disables the field, and 3 enables it.
        return baseInfo.copy(
            value = title,
            isEnabled = allListItemsSize == null || allListItemsSize > 0
        )
    }

    /**
     * サイズのラベルを更新
     * ListItemがnullの場合は未選択かつ有効、空の場合は未選択かつ無効にする
     */
    fun updateSizeParam(listItems: List<SearchDrillDownInfo.ListItem>?) {
        // Does nothing when setup gave no size info. null and an empty list both show as
        // unselected, but null passes a null size (enabled) while an empty list passes 0
        // (disabled).
        sizeInfo?.let { baseInfo ->
            if (listItems.isNullOrEmpty()) {
                sizeInfo = buildDrillDownInfo(baseInfo, listOf(), listItems?.size)
            } else {
                // The selected ids come from currentParam, so call this after sizeIds has been
                // set.
                val sizeIds = currentParam?.sizeIds ?: emptyList()
                val selectedListItems = buildListItems(sizeIds, listItems)

                sizeInfo = buildDrillDownInfo(baseInfo, selectedListItems, listItems.size)
            }
        }
    }

    /**
     * カラーのラベルを更新
     * ListItemがnullの場合は未選択かつ有効、空の場合は未選択かつ無効にする
     */
    fun updateColorParam(listItems: List<SearchDrillDownInfo.ListItem>?) {
        colorInfo?.let { baseInfo ->
            if (listItems.isNullOrEmpty()) {
                colorInfo = buildDrillDownInfo(baseInfo, listOf(), listItems?.size)
            } else {
                val colorIds = currentParam?.colorIds ?: emptyList()
                val selectedListItems = buildListItems(colorIds, listItems)

                colorInfo = buildDrillDownInfo(baseInfo, selectedListItems, listItems.size)
            }
        }
    }

    /**
     * Matching records keep the order of listItems. Ids with no record are appended in the order
     * of ids as placeholder items built from the id. For example, ids [a, z] and records [a, b]
     * give [record a, placeholder z].
     */
    private fun buildListItems(ids: List<String>, listItems: List<SearchDrillDownInfo.ListItem>): List<SearchDrillDownInfo.ListItem> {
        // カテゴリで子階層のレコード取得した時にSearchParamが保留したIDがある場合は、それをレコード表示する
        val filteredRecords = listItems.filter { record -> ids.contains(record.itemId) }

        // 保留したIDに一致するレコードがない場合は、IDをそのままレコードとして追加する
        return filteredRecords + ids.filter { id -> filteredRecords.all { it.itemId != id } }.map {
            SearchDrillDownInfo.ListItem(it, "", " ")
        }
    }

    /**
     * ソフトウェアキーボードを閉じるリクエストを発行
     */
    fun closeSoftKeyboard() {
        LogInstrumentation.d(TAG, "[closeSoftwareKeyboard]")
        // The view observes action and hides the keyboard when it sees this value.
        _action.value = Action.CloseSoftKeyboard
    }

    /**
     * 選択された項目のIDを検索条件に反映する
     */
    fun setSelectedParam(section: SearchDrillDownParameterType, ids: List<String>) {
        // Does nothing until setup has set currentParam. The "original" ids compared below are the
        // ids of the first root category and the first root brand in queryParams.
        currentParam?.let { param ->
            // もともと設定されていたカテゴリ、ブランドのID
            val paramCategoryId = queryParams?.categories?.getOrNull(0)?.value?.id
            val paramBrandId = queryParams?.brands?.getOrNull(0)?.value?.id
            when (section) {
                SearchDrillDownParameterType.CATEGORY -> {
                    // Only the first id is used. An empty ids list sets categoryId to null, which
                    // updateCategoryLabel shows as not selected.
                    val currentCategoryId = ids.getOrNull(0)
                    val currentBrandId = param.brandId
                    // IDが変更されている場合のみ再取得
                    if ((!currentCategoryId.isNullOrEmpty() && currentCategoryId != paramCategoryId) ||
                        (!currentBrandId.isNullOrEmpty() && currentBrandId != paramBrandId)) {
                        // Runs in viewModelScope and publishes its own snapshot once the fetch has
                        // rebuilt the size and color infos. The emit at the end of this method
                        // publishes the labels set synchronously.
                        viewModelScope.launch {
                            updateChildSearchItems(currentCategoryId, currentBrandId)
                            emitSearchItemData()
                        }
                    } else {
                        // 元々設定されたカテゴリ、ブランドIDが変更されていない場合に、サイズ、カラー未選択の状態
                        updateSizeParam(listOf())
                        updateColorParam(listOf())
                    }
                    // Size and color ids belong to the previous category, so they are cleared
                    // together with the new category id.
                    currentParam?.apply {
                        this.categoryId = currentCategoryId
                        colorIds = emptyList()
                        sizeIds = emptyList()
                    }
                    // Must run after categoryId is assigned, because the label is derived from
                    // currentParam.
                    updateCategoryLabel()
                }
                SearchDrillDownParameterType.BRAND -> {
                    // Mirrors the category branch with the roles swapped: refetch when the new
                    // brand or the kept category differs from its root id.
                    val currentBrandId = ids.getOrNull(0)
                    val currentCategoryId = param.categoryId
                    // IDが変更されている場合のみ再取得
                    if ((!currentBrandId.isNullOrEmpty() && currentBrandId != paramBrandId) ||
                        (!currentCategoryId.isNullOrEmpty() && currentCategoryId != paramCategoryId)) {
                        viewModelScope.launch {
                            updateChildSearchItems(currentCategoryId, currentBrandId)
                            emitSearchItemData()
                        }
                    } else {
                        // 元々設定されたカテゴリ、ブランドIDが変更されていない場合に、サイズ、カラー未選択の状態
                        updateSizeParam(listOf())
                        updateColorParam(listOf())
                    }
                    currentParam?.apply {
                        this.brandId = currentBrandId
                        colorIds = emptyList()
                        sizeIds = emptyList()
                    }
                    updateBrandLabel()
                }
                SearchDrillDownParameterType.SIZE -> {
                    param.sizeIds = ids
                    // Uses the last loaded size list. If the state is Loading or Error, null is
                    // passed, so the field stays enabled and shows as unselected even if ids were
                    // chosen.
                    val listItems = (searchItemsState.value as? DataLoadingState.Loaded)?.data?.get(SearchDrillDownParameterType.SIZE)
                    updateSizeParam(listItems)
                }
                SearchDrillDownParameterType.COLOR -> {
                    param.colorIds = ids
                    val listItems = (searchItemsState.value as? DataLoadingState.Loaded)?.data?.get(SearchDrillDownParameterType.COLOR)
                    updateColorParam(listItems)
                }
            }

            // Publishes the synchronous changes for every section.
            emitSearchItemData()
        }
    }

    /**
     * SearchItemDataを通知する
     */
    fun emitSearchItemData() {
        // Needs setup to have run, otherwise nothing is published.
        val query = queryParams ?: return
        val param = currentParam ?: return
        val data = SearchItemData(
            categoryInfo = categoryInfo,
            brandInfo = brandInfo,
            sizeInfo = sizeInfo,
            colorInfo = colorInfo,
            priceInfo = priceInfo,
            sortInfo = sortInfo,
            saleInfo = saleInfo,
            queryParams = query,
            currentParam = param
        )
        // Assigning LiveData.value must happen on the main thread, which holds for the UI
        // callbacks and the viewModelScope coroutines here.
        _searchItemData.value = data
    }

    /**
     * 最低価格、最高価格のラベルを更新
     */
    fun setPriceParam(priceStr: String, isMin: Boolean) {
        // Input that is not a plain integer, such as "" or "1,500", gives null and clears that
        // bound. "1500" gives 1500.
        val price = try {
            priceStr.toLong()
        } catch (_: NumberFormatException) {
            null
        }

        if (isMin) {
            currentParam?.minPrice = price
        } else {
            currentParam?.maxPrice = price
        }
        // Only priceInfo is rebuilt. The change reaches searchItemData on the next
        // emitSearchItemData call.
        updatePriceInfo()
    }

    /**
     * セールのラベルを更新
     */
    fun setSaleParam(toggles: List<QueryParamInfo.Toggle>) {
        // Like setPriceParam, this does not emit, so the view sees the change on the next
        // snapshot.
        currentParam?.toggles = toggles
        updateSaleInfo()
    }

    /**
     * SearchPriceInfoの表示内容を更新
     */
    fun updatePriceInfo() {
        // Prices are shown as plain digits with no grouping, so 1500 stays "1500".
        val formatPrice: (Long?) -> String? = { price -> price?.toString() }
        val baseInfo = priceInfo ?: return
        priceInfo = baseInfo.copy(
            minPrice = formatPrice(currentParam?.minPrice),
            maxPrice = formatPrice(currentParam?.maxPrice)
        )
    }

    /**
     * SearchSaleInfoの表示内容を更新
     */
    fun updateSaleInfo() {
        val baseInfo = saleInfo ?: return
        val queryParamSaleInfo = queryParams?.toggles ?: return
        // The toggle list always follows queryParams. Each toggle's value is taken from the
        // current toggle with the same label, and defaults to false when none matches.
        val toggles = queryParamSaleInfo.map { t ->
            val currentValue = currentParam?.toggles?.find { it.label == t.label }?.value ?: false

            t.copy(value = currentValue)
        }

        saleInfo = baseInfo.copy(
            toggles = toggles
        )
    }

    /**
     * 並び順のラベルを更新
     */
    fun setSortParam(sort: QueryParamInfo.Sort) {
        // Only the sort value is stored. updateSortInfo compares it against each option's value.
        currentParam?.sort = sort.value
        updateSortInfo()
    }

    /**
     * SearchSortInfoの表示内容を更新
     */
    fun updateSortInfo() {
        val baseInfo = sortInfo ?: return
        val querySortInfo = queryParams?.sorts ?: return
        // For example, with sorts [new, price] and no sort chosen, new is marked selected. With
        // sort equal to price's value, only the second is marked.
        val sorts = querySortInfo.mapIndexed { index, sort ->
            // 未選択の場合は先頭のSortを選択済みにする
            val isSelected = currentParam?.sort?.equals(sort.value) ?: (index == 0)

            sort.copy(isSelected = isSelected)
        }

        sortInfo = baseInfo.copy(
            sorts = sorts
        )
    }

    /**
     * 検索項目の選択をリセットする
     * 変更した場合はQueryParamInfoから再度SearchItemDataを作成し、LiveDataを通知する
     */
    fun onClearClick() {
        // The keyboard is closed before the queryParams check, so it also closes when there is
        // nothing to reset.
        LogInstrumentation.d(TAG, "[onClearClick]")
        closeSoftKeyboard()
        val param = queryParams ?: return
        // The filter is reset against queryParams, and then every info is rebuilt from it. Size
        // and color get empty lists, so they become disabled without a new fetch.
        currentParam?.clearFilter(param)

        updateCategoryLabel()
        updateBrandLabel()
        updateSizeParam(listOf())
        updateColorParam(listOf())
        updatePriceInfo()
        updateSortInfo()
        updateSaleInfo()
        emitSearchItemData()
    }

    /**
     * 対象項目を検索をリクエストする
     */
    fun onSearchClick() {
        LogInstrumentation.d(TAG, "[onSearchClick]")
        closeSoftKeyboard()
        // The action carries the currentParam object itself, not a snapshot, so edits made after
        // the search request are visible through it.
        currentParam?.let {
            _action.value = Action.Search(it)
        }
    }

    /**
     * 検索項目スクロール状態の更新
     */
    fun onSearchListScrollStateChanged(newState: Int) {
        LogInstrumentation.d(TAG, "[onSearchListScrollStateChanged] newState=$newState")
        // ドラッグを開始した場合はソフトウェアキーボードを閉じる
        when (newState) {
            // Only the start of a drag closes the keyboard. Idle and settling states are ignored.
            RecyclerView.SCROLL_STATE_DRAGGING -> closeSoftKeyboard()
        }
    }

    /**
     * ソフトウェアキーボードを閉じるリクエストを受け取る
     */
    fun onSoftwareKeyboardCloseRequest() {
        LogInstrumentation.d(TAG, "[onSoftwareKeyboardCloseRequest]")
        closeSoftKeyboard()
    }

    /**
     * 現在の検索条件で子階層の検索項目を再取得する
     */
    fun requestUpdateChildSearchItems() {
        // This fetch runs on the main dispatcher, like the one launched from setup.
        viewModelScope.launch {
            // Refreshes only searchItemsState. searchItemData is not emitted here.
            updateChildSearchItems(currentParam?.categoryId, currentParam?.brandId)
        }
    }

    /**
     * IDに一致するSingleSelectionParamを子階層から探す
     */
    private fun findSingleSelectionParam(param: QueryParamInfo.SingleSelectionParam, id: String): QueryParamInfo.SingleSelectionParam? {
        // Depth-first search. Because the loop keeps overwriting targetParam, a match in a later
        // child subtree replaces one found in an earlier subtree.
        if (id == param.value.id) return param
        var targetParam: QueryParamInfo.SingleSelectionParam? = null
        for (childParam in param.children) {
            val childTarget = findSingleSelectionParam(childParam, id)
            childTarget?.let { targetParam = it }
        }

        return targetParam
    }

    /**
     * 検索項目の選択リストアイテムを取得開始する
     *
     * @param type 任意のSearchDrillDownParameterType
     * type別でリスト変換処理を行わせる
     */
    fun observeDrillDownParameterItems(type: SearchDrillDownParameterType): Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {
        // A fetch starts only from Initial or Error, so calling this repeatedly while Loading or
        // Loaded does not send more requests.
        if (searchItemsState.value == DataLoadingState.Initial || searchItemsState.value is DataLoadingState.Error) {
            requestUpdateChildSearchItems()
        }
        // Every caller maps the same shared state to its own type. A Loaded result without that
        // type yields an empty list, and collectors receive the current state first.
        return searchItemsState.map { state ->
            when (state) {
                // 初期状態
                is DataLoadingState.Initial -> DataLoadingState.Initial
                // 接続中
                is DataLoadingState.Loading -> DataLoadingState.Loading()
                // 表示更新
                is DataLoadingState.Loaded -> DataLoadingState.Loaded(state.data[type].orEmpty())
                // 接続失敗
                is DataLoadingState.Error -> DataLoadingState.Error(state.throwable)
            }
        }
    }

    /**
     * システム側から来た SearchInfo から各プロパティの値を更新する
     */
    fun setup(searchInfo: SearchInfo) {
        // Must be called before the other methods, because the child fetch uses these values and
        // every update method needs the infos assigned below.
        this.apiBaseUrl = searchInfo.apiBaseUrl
        this.tabBarId = searchInfo.tabBarId

        val info = repository.getSearchInfo(searchInfo.queryParams, searchInfo.appearance)

        this.appearance = info.appearance
        this.categoryInfo = info.category
        this.brandInfo = info.brand
        this.sizeInfo = info.size
        this.colorInfo = info.color
        this.priceInfo = info.price
        this.sortInfo = info.sort
        this.saleInfo = info.toggle
        this.queryParams = searchInfo.queryParams
        // apply returns the same object, so currentParam and searchInfo.currentParams are one
        // instance, and initFilter changes both.
        this.currentParam = searchInfo.currentParams.apply {
            // QueryParamInfo に合わせて SearchParam を初期化する
            initFilter(searchInfo.queryParams)
        }

        // 初期表示の検索項目を構築する
        viewModelScope.launch {
            updateCategoryLabel()
            updateBrandLabel()
            updatePriceInfo()
            updateSortInfo()
            updateSaleInfo()
            // The ids are read after initFilter has adjusted the shared object, so the fetch uses
            // the initialized category and brand.
            updateChildSearchItems(searchInfo.currentParams.categoryId, searchInfo.currentParams.brandId)
            emitSearchItemData()
        }
    }
}
