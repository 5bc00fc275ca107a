/*
 * Checks how YLValviLiaCategoryViewModel calls its callback. The Recorder turns each call into a
 * string, so one list shows which call every selection or back step made, and in what order. A
 * two-level tree, tops with its only child shirts, covers a parent, a leaf, and a parent applied
 * as it is.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing in the category tree: a node with children opens its page, a leaf (or a node applied
 * as it is) is taken as the condition, back below the first page closes.
 */
@RunWith(RobolectricTestRunner::class)
class YLValviLiaCategoryViewModelTest {
    /**
     * shirts has no children, and its last list holds all, tops and shirts; tops holds shirts and
     * its last list holds all and tops.
     */
    private val shirts = QueryParamInfo.SingleSelection(QueryParamInfo.Value("shirts"), "シャツ", emptyList(), listOf("all", "tops", "shirts"))
    private val tops = QueryParamInfo.SingleSelection(QueryParamInfo.Value("tops"), "トップス", listOf(shirts), listOf("all", "tops"))

    private class Recorder : YLValviLiaCategoryViewModel.Callback {
        val calls = mutableListOf<String>()
        override fun goChild(parent: SingleSelectionParam) { calls += "goChild ${parent.value.id}" }
        override fun changeParam(category: SingleSelectionParam) { calls += "changeParam ${category.value.id}" }
        override fun closeCategory() { calls += "close" }
        override fun backCategory(position: Int) { calls += "back $position" }
    }

    @Test
    fun choicesOpenTakeOrGoBack() {
        val callback = Recorder()
        val viewModel = YLValviLiaCategoryViewModel(callback)
        // setup(null) starts the tree with no category chosen.
        viewModel.setup(null)

        // true on a node with children opens its page: goChild tops.
        viewModel.selectCategory(tops, true)
        // true on a leaf takes it as the condition: changeParam shirts.
        viewModel.selectCategory(shirts, true)
        // false applies tops as it is, although it has children.
        viewModel.selectCategory(tops, false)
        // 1 goes back to that page; -1 closes the tree.
        viewModel.backCategory(1)
        viewModel.backCategory(-1)

        assertEquals(listOf("goChild tops", "changeParam shirts", "changeParam tops", "back 1", "close"), callback.calls)
        // The selection is the category applied last, tops.
        assertEquals(tops, viewModel.selectedCategory.value)
    }
}
