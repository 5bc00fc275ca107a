/*
 * Drives the product list screen. The current search parameters and screen state are kept in state
 * flows, and product cells in LiveData. Navigation, error and scroll requests go to the Callback
 * supplied by the fragment. loadProductList, addProductList and reloadData set isFetching and then
 * launch SearchListLoader, searchItemListTask or reloadDataCoroutine, passing this model, on the
 * Default dispatcher inside a lazily created scope. Favorite changes update favoriteIds and remap
 * the cells. On resume an instance registers itself so that the companion's updateSearchParam can
 * replace its parameters from the free-word search screen.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.assisted.Assisted
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.valvilia.modules.reloadDataCoroutine
import app.valvilia.modules.SearchListLoader
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * [YLValviLiaListFragment]用のViewModel
 *
 * @param tabBarEntryUri アプリ内のエントリーurl
 * @param callback fragmentからの呼び出し用のcallback
 */
@Instrumented
@HiltViewModel(assistedFactory = YLValviLiaListViewModel.Factory::class)
class YLValviLiaListViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted internal val contentName: String,
    @Assisted internal val callback: Callback,
    internal val listUseCase: YLValviLiaListUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    internal val getAppearanceUseCase: GetValviLiaAppearanceUseCase
) : ViewModel(),
    DefaultLifecycleObserver {

    /**
     * Shared by all instances. lastInstance is held softly, so it does not keep a cleared view
     * model alive when memory runs low.
     */
    companion object {
        internal const val TAG = "YLValviLiaListViewModel"

        private var lastInstance: SoftReference<YLValviLiaListViewModel>? = null

        /**
         * Only replaces nowSearchParam on the last resumed instance and does not reload the list,
         * unlike the instance method of the same name. Nothing happens when no instance has
         * resumed yet or the reference has been cleared.
         */
        fun updateSearchParam(newSearchParam: SearchParam) {
            lastInstance?.get()?.nowSearchParam?.value = newSearchParam
        }
    }
    /**
     * 画面の状態
     */
    sealed class State {
        /** 未ロード */
        data object Initial : State()

        /** ロード中 */
        data object Loading : State()

        /** ロード済み */
        data class Loaded(val data: ListAppearance) : State()

        /** エラー発生 */
        data class Error(val errorType: ErrorType) : State()
    }

    /**
     * view側にcallbackで通知する
     */
    interface Callback {
        /**
         * 詳細画面に飛ぶ
         *
         * @param productId 商品id
         * @param detailViewAppearance 詳細画面に適用する外観
         */
        fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance)

        /**
         * fallback画面に飛ぶ
         *
         * @param url url
         */
        fun openValviLiaLiteDetail(url: String)

        /**
         * フィルター画面に飛ぶ
         *
         * @param searchInfo フィルター画面を表示するための情報
         */
        fun openValviLiaFilter(searchInfo: SearchInfo)

        /**
         * 検索バーをクリックしたときに検索画面に飛ぶ
         *
         * @param freeWordSearchInfo フリーワード検索画面を表示するための情報
         * @param selectedPosition フリーワード検索画面を経由する前の選択状態
         */
        fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int)

        /**
         * 取得エラーをviewから表示
         *
         * @param errorType エラーのレスポンスステータス
         */
        fun showErrorSnackbar(errorType: ErrorType)

        /**
         * お気に入りの取得エラーをviewから表示
         *
         * @param errorType エラーのレスポンスステータス
         */
        fun showFavoriteErrorSnackbar(errorType: ErrorType)

        /**
         * 先頭にスクロールする処理
         *
         * @param smoothScroll スクロールにアニメーションの必要性
         */
        fun scrollToTop(smoothScroll: Boolean)

        /**
         * viewのON/OFFをする
         *
         * @param enable 有効/無効
         */
        fun controlViewEnable(enable: Boolean)

        /**
         * トラッキング用
         *
         * @param title 画面タイトル
         * @param screenNameId 画面ID
         */
        fun sendScreen(title: String, screenNameId: String)
    }

    /**
     * view作成
     */
    @AssistedFactory
    interface Factory {
        /**
         * view作成処理
         *
         * @param tabBarEntryUri template url
         * @param callback 呼出parent用callback
         * @return viewModel
         */
        fun create(tabBarEntryUri: Uri, contentName: String, callback: Callback): YLValviLiaListViewModel
    }

    /** CoroutineScope */
    private var scope: CoroutineScope? = null
    /**
     * CoroutineScopeを取得
     *
     * 複数thraedからの呼び出しするとcrashの可能性があるのが気になります。
     */
    val scope_
        get() = scope ?: run {
            // Created on first access and reused until onCleared sets scope to null. SupervisorJob
            // keeps one failing child from cancelling the others, and Main.immediate runs work at
            // once when the caller is already on the main thread.
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
                scope = it
            }
        }

    /** 外観情報 */
    internal var appearance: Appearance? = null

    /** ベースurl */
    internal val baseUrl = tabBarEntryUri.buildUpon().path("").query("").build().toString()
    /** タブバーID */
    internal val tabBarId = tabBarEntryUri.pathSegments[4]
    /** query param */
    internal var queryParamInfo: QueryParamInfo? = null

    /** 現在選択されているもの (初期色々のCloneが入っている) */
    internal val nowSearchParam = MutableStateFlow(SearchParam.getSearchParamFromUri(tabBarEntryUri))
    /** 今のstate */
    internal val _state = MutableStateFlow<State>(State.Initial)
    /** 今のstate */
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * リストデータ
     */
    internal val _productListData = MutableLiveData<Any?>()
    val productListData: LiveData<Any?>
        get() = _productListData

    /**
     * リストデータ
     */
    internal val _productListCells = MutableLiveData<List<YLValviLiaCell>>()
    val productListCells: LiveData<List<YLValviLiaCell>>
        get() = _productListCells

    val totalCountView = MutableLiveData<String>()

    /** カートのurl */
    internal var cartUrl: String? = null

    /**
     * Every read builds a new LiveData from the flow, mapping a null freeWord to an empty string,
     * so two reads give two separate observers of the same flow.
     */
    val freeWord: LiveData<String>
        get() = nowSearchParam.map { it.freeWord ?: "" }.asLiveData()

    /** データリロードリスナー */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { reloadData() }

    /** 非同期リクエスト中かどうかのフラグ 同期化のためのflag */
    internal var isFetching = false

    /** お気に入りID */
    internal var favoriteIds: MutableSet<String> = mutableSetOf()

    /**
     * 追加させるcell用のCallback
     */
    internal val cellCallback = object : YLValviLiaCell.Callback {
        // Ignores the tap while appearance or its detailView is unset, because the detail screen
        // is opened with that appearance.
        override fun openValviLiaDetail(productId: String) {
            LogInstrumentation.d(TAG, "[openValviLiaDetail] productId=$productId")
            appearance?.detailView?.let {
                callback.openValviLiaDetail(productId, it)
            }
        }

        override fun openValviLiaLiteDetail(url: String) {
            LogInstrumentation.d(TAG, "[openValviLiaLiteDetail] url=$url")
            callback.openValviLiaLiteDetail(url)
        }
    }

    /** page */
    internal var page = 1L

    /**
     * Makes this instance the target of the companion's updateSearchParam; whichever instance
     * resumed last receives the parameters.
     */
    override fun onResume(owner: LifecycleOwner) {
        lastInstance = SoftReference(this)
    }

    /**
     * 次のページの商品を追加で読み込む
     */
    @SuppressLint("CheckResult")
    fun addProductList() {
        LogInstrumentation.d(TAG, "[addProductList]")

        // Drops the call while a load is running, so reaching the end of the list again does not
        // advance the page a second time.
        if (isFetching) {
            return
        }

        // 同期化のためのflag
        isFetching = true

        // Moves to the next page before loading. For example, after the first page page goes from
        // 1 to 2, and loadProductList sets it back to 1.
        page += 1L

        // Runs in this model's scope, so onCleared cancels the load along with everything else.
        scope_.launch(Dispatchers.Default) {
            SearchListLoader(this@YLValviLiaListViewModel).load()
        }
    }

    /**
     * お気に入りの登録/解除をする
     * @param favoriteId お気に入り(している) 商品id
     * @param changeFavorite お気に入りではない場合はおきにお気に入り登録する
     * @param onFailed API失敗時のステータス
     */
    fun changeFavoriteStatus(favoriteId: String, changeFavorite: Boolean, onFailed: () -> Unit) {
        LogInstrumentation.d(TAG, "[changeFavoriteStatus] favoriteId=$favoriteId, changeFavoriteStatus=$changeFavorite")

        // Stays on the scope's main-immediate dispatcher, unlike the loading methods, which switch
        // to Default. onFailed is handed on to setFavoriteTask unchanged.
        scope_.launch {
            setFavoriteTask(favoriteId, changeFavorite, onFailed)
        }
    }

    /**
     * 商品情報読み込み.
     */
    fun loadProductList() {
        LogInstrumentation.d(TAG, "[loadProductList]")
        // Starts a fresh first-page load. isFetching makes addProductList ignore calls meanwhile,
        // the state turns to Loading and page goes back to 1.
        isFetching = true
        _state.value = State.Loading
        page = 1L

        scope_.launch(Dispatchers.Default) {
            searchItemListTask()
        }
    }

    /**
     * お気に入り状態の変更をリストに反映する
     * @param id お気に入り商品id
     * @param isFavorite お気に入りか
     */
    fun onChangeFavorite(id: String, isFavorite: Boolean) {
        // Because favoriteIds is a set, adding an id already present or removing an absent one
        // changes nothing.
        if (isFavorite) {
            favoriteIds.add(id)
        } else {
            favoriteIds.remove(id)
        }
        // Skips the remap until cells exist; otherwise every cell is replaced with a copy whose
        // flag is recomputed from the whole set.
        productListCells.value?.let {
            _productListCells.value = mergeFavoriteToProductListCells(it, favoriteIds)
        }
    }

    /**
     * お気に入り状態をセルに反映する
     */
    internal fun mergeFavoriteToProductListCells(list: List<YLValviLiaCell>, favoriteIds: Set<String>): List<YLValviLiaCell> {
        // Returns new copies rather than changing the cells in place. For example, with
        // favoriteIds {"a"}, the cell whose favoriteId is "a" gets isFavorite true and every other
        // cell gets false, whatever it held before.
        return list.map { it.copy(isFavorite = favoriteIds.contains(it.favoriteId)) }
    }

    /**
     * Cancels every coroutine still running in this model's scope and drops the reference to it.
     */
    override fun onCleared() {
        super.onCleared()
        scope_.cancel()
        scope = null
    }

    /**
     * フィルター画面を開く
     */
    fun onClickFilter() {
        LogInstrumentation.d(TAG, "[onClickSearch]")
        // Opens nothing until the query info, the appearance and its searchView are all present.
        // The filter screen starts from the current search parameters.
        val query = queryParamInfo ?: return
        val appearance = appearance ?: return
        val searchViewAppearance = appearance.searchView ?: return

        callback.openValviLiaFilter(SearchInfo(baseUrl, tabBarId, query, nowSearchParam.value, searchViewAppearance))
    }

    /**
     * フリーワード検索画面を開く
     *
     * @param selectedPosition フリーワード画面の遷移で使用
     */
    fun onClickSearch(selectedPosition: Int) {
        LogInstrumentation.d(TAG, "[onClickSearch]")
        // Requires the appearance to be loaded. The search screen receives the current parameters,
        // and selectedPosition is passed through unchanged.
        val appearance = appearance ?: return
        val freeWordSearchInfo = FreeWordSearchInfo(nowSearchParam.value, appearance.freeWordSearchView)

        callback.openValviLiaSearch(freeWordSearchInfo, selectedPosition)
    }

    /**
     * 先頭にスクロールする
     */
    fun onClickUpwardArrow() {
        LogInstrumentation.d(TAG, "[onClickUpwardArrow]")
        callback.scrollToTop(true)
    }

    /**
     * データの再読み込み.
     */
    @SuppressLint("CheckResult")
    fun reloadData() {
        LogInstrumentation.d(TAG, "[reloadData]")
        // Unlike loadProductList, this leaves page and state untouched and hands the whole model
        // to reloadDataCoroutine on the Default dispatcher.
        isFetching = true

        scope_.launch(Dispatchers.Default) {
            reloadDataCoroutine(this@YLValviLiaListViewModel)
        }
    }

    /**
     * 追加読み込みの失敗をviewから表示する
     */
    internal fun reportSearchListError(error: Throwable) {
        // Turns the throwable into an ErrorType so the view can show a snackbar for it.
        callback.showErrorSnackbar(ErrorType.fromNetWorkError(error))
    }

    /**
     * 検索条件を更新して商品を読み込み直す
     */
    fun updateSearchParam(param: SearchParam) {
        LogInstrumentation.d(TAG, "[updateSearchParam]")
        // Unlike the companion's updateSearchParam, this also reloads the list from page 1 with
        // the new parameters.
        nowSearchParam.value = param
        loadProductList()
    }
}
