/*
 * Coordinates the category picker pages. It holds the initial and the current selection, receives
 * back and select events from each page, and turns them into `Callback` navigation. `setup`
 * records the starting selection both as `initialSelectedCategory` and in the `StateFlow` that the
 * cells read.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.assisted.Assisted
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment

@HiltViewModel(assistedFactory = YLValviLiaCategoryViewModel.Factory::class)
class YLValviLiaCategoryViewModel @AssistedInject constructor(
    @Assisted private val callback: Callback
) : ViewModel(), YLValviLiaCategoryChildFragment.CategorySelectListener
{
    var initialSelectedCategory: SingleSelectionParam? = null
        private set
    private val selectedCategoryFlow = MutableStateFlow<SingleSelectionParam?>(null)
    val selectedCategory: StateFlow<SingleSelectionParam?> = selectedCategoryFlow

    @AssistedFactory
    interface Factory
    {
        fun create(callback: Callback) : YLValviLiaCategoryViewModel
    }

    interface Callback
    {
        fun goChild(parent: SingleSelectionParam)
        fun changeParam(category: SingleSelectionParam)
        fun closeCategory()
        fun backCategory(position: Int)
    }

    fun setup(selectCategory: SingleSelectionParam?)
    {
        this.initialSelectedCategory = selectCategory
        this.selectedCategoryFlow.value = selectCategory
    }

    override fun backCategory(position: Int)
    {
        LogInstrumentation.d(TAG, "[backCategory] position=$position")
        // Going back from the root page arrives as -1, so any negative position closes the picker
        // instead of moving to a page.
        if (position < 0) { callback.closeCategory() }
        else { callback.backCategory(position) }
    }

    override fun selectCategory(category: SingleSelectionParam, goChild: Boolean)
    {
        LogInstrumentation.d(TAG, "[selectCategory] category=$category, goChild=$goChild")
        when
        {
            // A page is opened only when one was asked for and the category has children. Every
            // other case, including a parent-cell tap, commits the category through `changeParam`.
            goChild && category.children.isNotEmpty() ->
            {
                val currentCategory = selectedCategory.value

                //カテゴリの選択状態が変更された場合のみ状態インスタンス値を変える
                if (currentCategory == null || !currentCategory.idBreadCrumb.contains(category.value.id))
                {
                    selectedCategoryFlow.value = category
                }
                callback.goChild(category)
            }

            else ->
            {
                // This always overwrites the selection. A `StateFlow` emits only when the new
                // value is not equal to the old one.
                selectedCategoryFlow.value = category
                callback.changeParam(category)
            }
        }
    }

    companion object {
        private val TAG = YLValviLiaCategoryViewModel::class.java.simpleName
    }
}
