/*
 * Drives one page of a drill-down category picker at depth `position`. `setup` must run before
 * `getParentCategory`, which otherwise throws `IllegalStateException`. `getParentCategory` finds
 * this page's category by following `lastCategory`'s breadcrumb down from `categoryInfo`, then
 * publishes the title, a parent cell and the child cells as LiveData. Taps reach `Callback` after
 * a 200ms delay. `isClickingButton` is only ever set to true here, so after one accepted tap this
 * page ignores further taps.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.assisted.Assisted
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell

@HiltViewModel(assistedFactory = YLValviLiaCategoryChildViewModel.Factory::class)
class YLValviLiaCategoryChildViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val titleLabel: String,
    @Assisted private val categoryInfo: SingleSelectionParam,
    @Assisted val position: Int,
    @Assisted val callback: Callback
) : AndroidViewModel(application), YLValviLiaCategoryChildCell.Callback
{
    // Assigned only by `setup`. `getParentCategory` throws while it is still null.
    var appearance: SearchSelectionAppearance? = null
        private set
    // Its `idBreadCrumb` is the id path used to find which category this page shows at depth
    // `position`.
    var lastCategory: SingleSelectionParam? = null
    var isClickingButton: Boolean = false
    private var parentViewModel: YLValviLiaCategoryViewModel? = null

    val categoryTitle = MutableLiveData<String>()
    internal val parentCategory = MutableLiveData<YLValviLiaCategoryParentCell>()
    internal val childCategory = MutableLiveData<List<YLValviLiaCategoryChildCell>>()

    @AssistedFactory
    interface Factory
    {
        fun create(
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback
        ) : YLValviLiaCategoryChildViewModel
    }

    interface Callback
    {
        fun selectCategory(category: SingleSelectionParam, goChild: Boolean)
        fun backCategory(position: Int)
    }

    fun setup(appearance: SearchSelectionAppearance, parentViewModel: YLValviLiaCategoryViewModel)
    {
        this.appearance = appearance
        this.parentViewModel = parentViewModel
    }

    fun getParentCategory()
    {
        val parentViewModel = parentViewModel ?: throw IllegalStateException()
        val appearance = appearance ?: throw IllegalStateException()

        // When `lastCategory` is null this is 0. Any `position` other than 0 then falls to the
        // else branch, which gives an empty title and no cells.
        val breadCrumbSize = lastCategory?.idBreadCrumb?.size ?: 0
        //Titleの取得
        val (title, parent) = when (position)
        {
            //ルートページ
            0 ->
            {
                Pair(titleLabel, categoryInfo)
            }

            //子カテゴリ・子子カテゴリー・･・
            in 1 until breadCrumbSize ->
            {
                // Walks one level per step from the root. With `idBreadCrumb` = [x, a, b] and
                // `position` 2, step 1 picks the child with id a, and step 2 picks b among a's
                // children; index 0 is never read. The range check above keeps each index below
                // the breadcrumb size.
                var parent = categoryInfo
                (1..position).forEach { index ->
                    val children = parent.children
                    lastCategory?.let { last ->
                        val id = last.idBreadCrumb[index]
                        children.forEach {
                            // If no child matches, `parent` stays at the previous level. If
                            // several children match, the last one wins.
                            if (it.value.id == id) parent = it
                        }
                    }
                }
                val title = parent.label
                Pair(title, parent)
            }

            else -> Pair("", null)
        }

        // Setting `LiveData.value` must happen on the main thread.
        categoryTitle.value = title
        parentCategory.value = parent
            ?.let {
                YLValviLiaCategoryParentCell(
                    getApplication<Application>().applicationContext,
                    parentViewModel.initialSelectedCategory,
                    parentViewModel.selectedCategory,
                    //子カテゴリを持たない親カテゴリとして渡す
                    object : SingleSelectionParam by it {
                        // Interface delegation forwards every other member to `it`, so the cell
                        // sees the same category, with only `children` replaced.
                        override val children: List<SingleSelectionParam>
                            get() = emptyList()
                    },
                    appearance
                )
            }

        //子カテゴリ
        childCategory.value = parent?.children?.map { child ->
            YLValviLiaCategoryChildCell(
                getApplication<Application>().applicationContext,
                parentViewModel.selectedCategory,
                child,
                appearance,
                this
            )
        }
    }

    fun onBackClick()
    {
        LogInstrumentation.d(TAG, "[onBackClick]")

        /**
         * 連続タップしても一回だけしか反応しないようにする
         */
        if (!isClickingButton)
        {
            isClickingButton = true
            // On the root page this passes -1, which YLValviLiaCategoryViewModel treats as
            // closing the category screen.
            callback.backCategory(position - 1)
        }
    }

    fun onClickParentCategory()
    {
        LogInstrumentation.d(TAG, "[onClickParentCategory]")

        val value = parentCategory.value
        // `parentCategory` is null until `getParentCategory` has produced a parent, so taps before
        // that are ignored.
        if (value != null && !isClickingButton)
        {
            isClickingButton = true
            // The flag is set before the 200ms delay starts, so taps during the delay are dropped
            // as well. `Handler()` posts to the calling thread's `Looper`.
            val handler = Handler()
            handler.postDelayed(
                {
                    // `goChild` is false, so the page's own category is committed as the selection
                    // instead of being opened.
                    callback.selectCategory(value.category, false)
                },
                200
            )
        }
    }

    override fun selectChildCategory(category: SingleSelectionParam)
    {
        LogInstrumentation.d(TAG, "[selectChildCategory] category=$category")
        if (!isClickingButton)
        {
            isClickingButton = true
            val handler = Handler()
            handler.postDelayed(
                {
                    // `goChild` is true, which asks the parent view model to open this child if it
                    // has children of its own.
                    callback.selectCategory(category, true)
                },
                200
            )
        }
    }

    companion object {
        private val TAG = YLValviLiaCategoryChildViewModel::class.java.simpleName
    }
}
