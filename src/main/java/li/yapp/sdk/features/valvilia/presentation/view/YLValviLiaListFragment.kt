/*
 * Shows a product list in a grid RecyclerView, with a count header above it, an upward arrow and a
 * Compose loading spinner. The view model is built with this fragment as its callback. It drives
 * the screen through the override methods here: opening the filter, search, detail and lite
 * screens, showing snackbars, sending screen tracking and reloading. LiveData observers feed the
 * total count and the cells into the view. A scroll listener moves the header, fades the arrow and
 * asks for more products near the end of the list. Each open method sets the isNavigating guard
 * and posts a 500 ms reset, so repeated taps don't push a screen twice. Search screens are started
 * through a launcher registered in onAttach, and the SearchParam they return is handed back to the
 * view model.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.Slide

import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.launch

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.YLResultData
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.launchFullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.FragmentValviLiaListBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData
import app.ui.TouchListener
import valvilia.ui.ValviLiaListAdapter
import valvilia.ui.ValviLiaListFactoryLambda
import valvilia.ui.collectStateWhileStarted

@AndroidEntryPoint
@Instrumented
class YLValviLiaListFragment : Hilt_YLValviLiaListFragment(), YLValviLiaListViewModel.Callback,
    YLAnimationUtil.AnimationCallback, YLValviLiaDetailFragment.StateChangeListener {
    /**
     * Set only between onCreateView and onDestroyView; outside that window the binding getter's
     * requireNotNull throws IllegalArgumentException.
     */
    private var _binding: FragmentValviLiaListBinding? = null
    val binding: FragmentValviLiaListBinding get() = requireNotNull(_binding)
    private var snackbar: Snackbar? = null
    /**
     * Guard against double navigation: every open method sets it and a posted Handler clears it
     * 500 ms later; onViewCreated also reads it to skip the first load.
     */
    @JvmField internal var isNavigating = false
    @Inject lateinit var imageLoader: ValviLiaImageLoader
    /**
     * Total reported by the view model; paging goes on only while the adapter's itemCount is below
     * it, and an error sets it to 0, which stops paging.
     */
    internal var totalProductCount = 0L
    /**
     * Null until onAttach registers it, so launches made before then are skipped by the safe
     * calls.
     */
    private var fullScreenLauncher: ActivityResultLauncher<Intent>? = null

    // コールバックとしてこのFragmentを渡してViewModelを生成する
    val viewModel: YLValviLiaListViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLValviLiaListViewModel.Factory> { factory ->
                // The factory takes the tab's URI and the screen title too (ValviLiaListFactoryLambda).
                ValviLiaListFactoryLambda(Uri.parse(tabbarEntry?.link?.firstOrNull()?.href.orEmpty()), this).invoke(factory) as YLValviLiaListViewModel
            }
        }
    )

    /**
     * Lives as long as the fragment, across views; it starts with one span and takes spanCount
     * after each list submit.
     */
    internal val gridLayoutManager = object : GridLayoutManager(context, 1) {}
    /**
     * Column count used when there are cells; the item decoration also treats positions 0 until
     * spanCount as the first row.
     */
    @JvmField internal var spanCount = 1

    /**
     * Saved by sendScreen so that onResume can send the screen again.
     */
    private var screenTitle = ""
    private var screenNameId = ""

    /**
     * Registers the result callback here, ahead of creation, as the Activity Result API requires.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 遷移先のFullScreenFragmentActivityからの結果
        fullScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only RESULT_OK with a SearchParam extra changes the search; any other result
                // just restores the scroll position below.
                Activity.RESULT_OK -> {
                    val intent = result.data
                    // 変更情報を渡す
                    // The screens return the changed SearchParam (Parcelable) under this key; the view model
                    // searches with it (as DispatchAdapter 21 does).
                    val isModifiedSearchParam = intent?.getParcelableExtra<SearchParam>(KEY_MODIFIED_SEARCH_PARAM)
                    isModifiedSearchParam?.let {
                        viewModel.updateSearchParam(it)
                    }
                }
            }
            // スクロール位置復元
            // The view model has no restorePositionProductListCells: the layout manager keeps the position.
            gridLayoutManager.scrollToPosition(max(gridLayoutManager.findFirstCompletelyVisibleItemPosition(), 0))
            // Any result also clears the guard 500 ms later, on top of the timer posted by the
            // open method that started the screen.
            if (isNavigating) {
                Handler(Looper.getMainLooper()).postDelayed({
                    isNavigating = false
                }, 500)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the fragment's own lifecycle, not the view's, so it stays
        // subscribed across view re-creation.
        lifecycle.addObserver(viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentValviLiaListBinding.inflate(inflater, container, false).also {
            // The loading host always draws a centered spinner; the observers only toggle its
            // visibility.
            it.loadingScreen.setContent {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogInstrumentation.d(TAG, "[onDestroyView]")
        viewModel.productListData.removeObservers(this@YLValviLiaListFragment)
        // Detaches the shared gridLayoutManager so the next view's RecyclerView can take it, since
        // a LayoutManager can belong to one RecyclerView at a time.
        binding.list.layoutManager = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        if (snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
        }
    }

    /**
     * Each resume reloads data, even after onViewCreated has just done so.
     */
    override fun onResume() {
        super.onResume()
        LogInstrumentation.d(TAG, "[onResume]")
        // Sends the stored screen again only for a scroll-menu child inside YLMainActivity, and
        // only once both stored values are non-empty.
        if (activity is YLMainActivity && isScrollMenuChild && screenTitle.isNotEmpty() && screenNameId.isNotEmpty()) {
            sendScreen(screenTitle, screenNameId)
        }
        reloadData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogInstrumentation.d(TAG, "[onViewCreated] view=$view, savedInstanceState=$savedInstanceState")

        binding.setLifecycleOwner(viewLifecycleOwner)
        // Gives the layout's binding expressions the view model, updated with the view's
        // lifecycle.
        binding.setViewModel(viewModel)

        binding.list.apply {
            // Keeps up to 12 recycled holders of view type 0.
            recycledViewPool.setMaxRecycledViews(0, 12)
            // 先頭行の上に件数ヘッダー分の余白を確保する
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Example: with spanCount 2, positions 0 and 1 get a top inset equal to the
                    // header's measured height, so the header doesn't cover them.
                    if (parent.getChildAdapterPosition(view) in 0 until spanCount) {
                        outRect.top = binding.countHeader.measuredHeight
                    }
                }
            })
            layoutManager = gridLayoutManager

            // スクロール処理
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // True while a drag-started fade-out runs; the idle branch resets it, so a
                // fade-out overtaken by a fade-in doesn't hide the arrow at its end.
                var isFadingOut = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // With no cells the arrow logic is off; the cells observer keeps the arrow
                    // hidden.
                    if (viewModel.productListCells.value.isNullOrEmpty()) return
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val arrow = binding.upwardsArrow
                            // Reads as (not fading and already visible) or at the top: an arrow
                            // that is already shown, or a list at the top, leaves the arrow as it
                            // is.
                            if (!isFadingOut && arrow.isVisible || isListAtTop) return
                            isFadingOut = false
                            // Starts the arrow from fully transparent so it fades in over 200 ms.
                            binding.upwardsArrow.alpha = 0f
                            binding.upwardsArrow.isVisible = true
                            binding.upwardsArrow.animate().alpha(1f).setDuration(200).start()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            val arrow = binding.upwardsArrow
                            // Dragging fades out only an arrow that is visible.
                            if (arrow.isVisible) {
                                isFadingOut = true
                                binding.upwardsArrow.alpha = 1f
                                binding.upwardsArrow.animate().alpha(0f).setDuration(200)
                                    .withEndAction {
                                        // フェードアウトが完了したら非表示にする
                                        if (isFadingOut) {
                                            binding.upwardsArrow.isVisible = false
                                            isFadingOut = false
                                        }
                                    }
                            }
                        }
                    }
                }

                // Each scroll step first moves the header. Example with a header height of 120:
                // row 0's top at 120 gives translationY 0; after 50 px of scrolling, top 70 gives
                // -50; once position 0 is gone it becomes -120, fully above the list.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 件数表示のScrollに追従させるアニメーション
                    binding.countHeader.translationY =
                        (if (gridLayoutManager.findFirstVisibleItemPosition() == 0) max(binding.list.getChildAt(0).top, 0) else 0)
                            .toFloat() - binding.countHeader.measuredHeight

                    // Paging needs cells; the header still tracks the scroll without them.
                    if (viewModel.productListCells.value.isNullOrEmpty()) return
                    // Example: with itemCount 100 and total 300, more products are asked for once
                    // the first completely visible index passes 50.
                    val listLastVisibleIndex = gridLayoutManager.findFirstCompletelyVisibleItemPosition() //最初に完全に表示されているアイテムの位置を取得
                    val listDataSize = binding.list.adapter?.itemCount ?: 0 //リスト一覧の要素数を取得
                    if (listDataSize < totalProductCount) //未取得の商品が残っている場合のみ
                    {
                        //末尾に近づいたら表示が途切れる前に次の商品を取得
                        if (listDataSize - 50 < listLastVisibleIndex) {
                            // Runs on every scroll callback that meets the condition, so calls
                            // repeat until new items raise itemCount.
                            viewModel.addProductList()
                        }
                    }
                }
            })
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // A press on the search bar opens the free-word screen with the touched text position
        // (app.ui.TouchListener 2, this listener as the Java copy of this fragment has it).
        binding.freeWordEdit.setOnTouchListener(TouchListener(2, this))

        // 選択中のショップを監視する
        // The view model has no selectedShopData (another screen's); the list's state is collected
        // instead, which sets the adapter on each Loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so collection ends when the view is destroyed.
            collectStateWhileStarted(this@YLValviLiaListFragment)
        }
        // 商品一覧の取得状態を反映する
        viewModel.productListData.observe(viewLifecycleOwner) { data ->
            when (data) {
                is YLResultData.Success<*> -> {
                    // The pair holds the total count and a text; the header is shown when the
                    // count is above 0 or the text is non-empty, so (0, "") hides it.
                    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val data = data as YLResultData.Success<Pair<Long, String>>
                    binding.loadingScreen.isVisible = false
                    this.totalProductCount = data.data.first
                    binding.countHeader.visibility = if (data.data.first > 0 || data.data.second.isNotEmpty()) View.VISIBLE else View.GONE
                }
                is YLResultData.Pending -> {
                    // The spinner covers the list until Success or Error arrives.
                    binding.loadingScreen.isVisible = true
                }
                is YLResultData.Error -> {
                    binding.loadingScreen.isVisible = false
                    // With the total at 0, the listDataSize < totalProductCount check fails, so no
                    // more pages are asked for.
                    this.totalProductCount = 0L
                    binding.countHeader.isVisible = false
                }
                // What the view model posts (ValviLiaListLambda 0): the total stops paging.
                is YLValviLiaListData -> {
                    // Only the total changes here; the spinner and the header keep their state.
                    this.totalProductCount = data.totalCount.toLong()
                }
                else -> {}
            }
        }
        // 商品がなければ上矢印を隠す
        viewModel.productListCells.observe(viewLifecycleOwner) { cells ->
            if (cells.isNullOrEmpty()) {
                // Only hides the arrow; it is shown again by the scroll listener or
                // removeAnimationView.
                binding.upwardsArrow.isVisible = false
            }
            // The cells go to the adapter (ValviLiaListLambda 1); then the grid takes the full span
            // count, or one span for the empty row (SwitchRunnable 21).
            (binding.list.adapter as? ValviLiaListAdapter)?.submitList(cells) {
                // Runs after the adapter commits the new list, so the span change applies to the
                // cells just shown.
                gridLayoutManager.spanCount = if (cells.isNullOrEmpty()) 1 else spanCount
            }
        }

        // 遷移中でなければローディングを表示して読み込む
        if (!isNavigating) {
            LogInstrumentation.d(TAG, "[showLoading]")
            // Skipped while isNavigating is set, which leaves the reload to onResume.
            binding.loadingScreen.isVisible = true
            reloadData()
        }
    }

    companion object {
        internal val TAG = YLValviLiaListFragment::class.java.simpleName

        /**
         * The screens started through fullScreenLauncher must return their SearchParam under this
         * exact key, or the result is ignored.
         */
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"
    }

    override fun onChangeFavorite(id: String, isFavorite: Boolean) {
        LogInstrumentation.d(TAG, "[onChangeFavorite]")
        // Hands the favorite change on to the view model.
        viewModel.onChangeFavorite(id, isFavorite)
    }

    override fun showFavoriteErrorSnackbar(errorType: ErrorType) {
        LogInstrumentation.d(TAG, "[showFavoriteErrorSnackbar]")
        // Kept in a field so onPause and openValviLiaDetail can dismiss it; with no activity
        // nothing is shown.
        snackbar = activity?.makeErrorMessageSnackbar(binding.root, errorType, R.string.common_message_favorite_error)
        snackbar?.show()
    }

    /**
     * Example: position 0 first visible with top -5 gives false; with no children the position is
     * RecyclerView.NO_POSITION (-1), which also gives false.
     */
    private val isListAtTop: Boolean get() {
        val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
        val firstVisibleItemTop = binding.list.getChildAt(0)?.top ?: 0
        return firstVisibleItemPosition == 0 && firstVisibleItemTop >= 0
    }


    override fun reloadData() {
        super.reloadData()
        LogInstrumentation.d(TAG, "[reloadData]")
        // Each caller, including resume and snackbar retry, triggers a full reload in the view
        // model.
        viewModel.reloadData()
    }

    override fun openValviLiaFilter(searchInfo: SearchInfo) {
        LogInstrumentation.d(TAG, "[openValviLiaFilter] searchInfo=$searchInfo")
        // レイアウトと一緒に読み込まれて２重でpushしてしまうのを回避
        if (isNavigating) {
            return
        }
        // 遷移フラグtrue
        isNavigating = true
        // The returned SearchParam comes back through the callback registered in onAttach.
        fullScreenLauncher?.launchFullScreenFragmentActivity(requireActivity(), YLValviLiaSearchFragment.newInstance(searchInfo))

        // 500msec後にフラグリセット
        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    override fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition:Int) {
        LogInstrumentation.d(TAG, "[openValviLiaSearch] freeWordSearchInfo=$freeWordSearchInfo")
        // レイアウトと一緒に読み込まれて２重でpushしてしまうのを回避
        if (isNavigating) {
            return
        }
        // 遷移フラグtrue
        isNavigating = true

        // Shares freeWordEdit with a fade; the target screen must use the same transition name for
        // the element to animate.
        fullScreenLauncher?.launchFullScreenFragmentActivity(requireActivity(),
            YLValviLiaFreeWordSearchFragment.newInstance(freeWordSearchInfo, selectedPosition),
            FullScreenTransitionAnimation.Fade,
            listOf(Pair(binding.freeWordEdit, "VIEW_NAME_FREE_WORD_EDIT"))
        )
        // 500msec後にフラグリセット
        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }


    override fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance) {
        LogInstrumentation.d(TAG, "[openValviLiaDetail] productId=$productId")
        // レイアウトと一緒に読み込まれて２重でpushしてしまうのを回避
        if (isNavigating) {
            return
        }
        // 遷移フラグtrue
        isNavigating = true
        // The detail screen gets this fragment as two listeners, so its changes call back here.
        val fragment = YLValviLiaDetailFragment.newInstance(productId, tabbarEntry, detailViewAppearance, this, this)
        fragment.enterTransition = Slide()
        snackbar?.dismiss()

        // Adds rather than replaces, so this list stays under the detail screen; without a parent
        // fragment nothing opens, yet the guard stays set until the timer clears it.
        parentFragment?.childFragmentManager?.commit {
            add(R.id.content_fragment, fragment)
            addToBackStack("detail")
        }
        // 500msec後にフラグリセット
        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    // ec-lite
    override fun openValviLiaLiteDetail(url: String) {
        LogInstrumentation.d(TAG, "[openValviLiaLiteDetail] url=$url")
        // レイアウトと一緒に読み込まれて２重でpushしてしまうのを回避
        if (isNavigating) {
            return
        }
        // 遷移フラグtrue
        isNavigating = true

        // This start does not go through fullScreenLauncher, so only the timer clears the guard.
        // TabWebViewFragment (the web part's screen) is not in the build: the router opens the page.
        activity?.let {
            // Opens the URL only while the fragment has an activity.
            YLRouter.redirectToUrl(this, url)
        }
        // 500msec後にフラグリセット
        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    override fun controlViewEnable(enable: Boolean) {
        LogInstrumentation.d(TAG, "[controlViewEnable] enable=$enable")
        // The view model enables or disables only the filter button here.
        binding.filterButton.isEnabled = enable
    }

    override fun removeAnimationView() {
        LogInstrumentation.d(TAG, "[removeAnimationView]")
        val firstCompletelyVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
        // Shows the arrow fully only when the list is scrolled past position 0; at the top or with
        // no items (-1) it is left as it is.
        if (firstCompletelyVisibleItemPosition > 0) {
            binding.upwardsArrow.alpha = 1f
            binding.upwardsArrow.visibility = View.VISIBLE
        }
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        LogInstrumentation.d(TAG, "[showErrorSnackbar]")
        // The snackbar's retry action runs a full reload.
        snackbar = activity?.makeLoadDataErrorSnackbar(binding.root, errorType, View.OnClickListener {
            reloadData()
        })
        snackbar?.show()
    }

    /**
     * 画面表示情報解析
     * @param title 画面名
     * @param screenNameId 画面名トラッキングID
     */
    override fun sendScreen(title: String, screenNameId: String) {
        LogInstrumentation.d(TAG, "[sendScreen] title=$title, screenNameId=$screenNameId")
        // Scroll-menu children skip tracking here; others send it with the tab id, or an empty
        // string when there is no tab entry.
        if (!isScrollMenuChild) {
            // スクロールメニュー子画面以外はここでトラッキング
            activity?.let {
                AnalyticsManager.sendScreenTrackingForEcMaster(it, title, tabbarEntry?.id?: "", screenNameId)
            }
        }
        // Saved even when tracking is skipped, so onResume has the values.
        this.screenTitle = title
        this.screenNameId = screenNameId
    }

    override fun scrollToTop(smoothScroll: Boolean) {
        LogInstrumentation.d(TAG, "[scrollToTop]")
        // Posted so the scroll runs after any pending layout pass.
        binding.list.post { scrollListTo(0, smoothScroll) }
    }

    /**
     * Puts the count header where the scroll listener keeps it (above the first row), after the
     * adapter moved the list to the top.
     */
    internal fun adjustCountHeaderPosition() {
        // Same formula as onScrolled, but with no children getChildAt(0) is null; the position is
        // then -1, so translationY is minus the header height.
        binding.countHeader.translationY =
            (if (gridLayoutManager.findFirstVisibleItemPosition() == 0) max(binding.list.getChildAt(0)?.top ?: 0, 0) else 0)
                .toFloat() - binding.countHeader.measuredHeight
    }

    private fun scrollListTo(position: Int, smoothScroll: Boolean) {
        try {
            if (smoothScroll) {
                val linearSmoothScroller = object : LinearSmoothScroller(context) {
                    // Lines the target item up with the list's top edge instead of scrolling only
                    // until it is in view.
                    override fun getVerticalSnapPreference(): Int { return LinearSmoothScroller.SNAP_TO_START }
                }
                linearSmoothScroller.targetPosition = position
                (binding.list.layoutManager as LinearLayoutManager).startSmoothScroll(linearSmoothScroller)
            } else {
                // Without smooth scrolling the list jumps straight to the position.
                binding.list.scrollToPosition(position)
            }
        }catch (e: Throwable) {
            // Failures are only logged, naming the layout manager and adapter classes or "Empty".
            LogInstrumentation.e(TAG, "[scrollListTo] layoutManager=${binding.list.layoutManager?.javaClass?.name ?: "Empty"}, adapter=${binding.list.adapter?.javaClass?.name ?: "Empty"}", e)
        }
    }
}
