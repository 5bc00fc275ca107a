/*
 * Tests the filter screen. openFilter taps the list's filter button, builds the
 * FullScreenFragmentActivity from the recorded intent, and waits for seven rows with the size list
 * loaded. laidOut measures the RecyclerView 4000 px tall, so every row exists as a child and tests
 * can address rows by index: 0 category, 2 size, 4 price, 5 sale, 6 sort. A search returns the
 * chosen values to the list as an activity result. Category and size are chosen in child fragments
 * of the filter, and closing one updates that row's value text.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The filter screen, opened by the served list's filter button, and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLValviLiaSearchFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun aPriceTheSaleAndASortChosenOnTheFilterScreenSearchTheListAgain() {
        val main = AppStart.main()
        val list = YLValviLiaListFragmentTest.open(main)
        val (screen, filter) = openFilter(main, list)
        val rows = rows(filter)
        val minPrice = rows[4].findViewById<EditText>(R.id.minPrice)!!
        minPrice.requestFocus()
        minPrice.setText("1000")
        // Focus then moves to the maximum field, so the minimum field has lost focus before the
        // search is pressed.
        rows[4].findViewById<EditText>(R.id.maxPrice)!!.requestFocus()
        (rows[5].findViewById<ViewGroup>(R.id.saleContainer)!!.getChildAt(0) as CheckBox).performClick()
        // The first check box in the sale container is the sale toggle, and the first sort button
        // stands for sort new; both show up in the assertions below.
        rows[6].findViewById<RadioGroup>(R.id.sortGroup)!!.getChildAt(0).performClick()
        filter.binding!!.search.performClick()

        // The search finishes the screen. Its result is delivered to main by hand, with the intent
        // still queued by openFilter's peek.
        AppStart.waitFrames { screen.isFinishing }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The list searches again with the returned parameter; Loaded means that search has come
        // back.
        AppStart.waitFrames { list.viewModel.state.value is YLValviLiaListViewModel.State.Loaded }
        val param = list.viewModel.nowSearchParam.value
        // The typed text 1000 arrives as a Long minimum price.
        assertEquals(1000L, param.minPrice)
        assertEquals(listOf(QueryParamInfo.Toggle("セール", true)), param.toggles)
        assertEquals("new", param.sort)
        assertTrue(list.viewModel.state.value is YLValviLiaListViewModel.State.Loaded)
    }

    @Test
    fun theCategoryRowOpensTheTreeAndTheChosenCategoryComesBack() {
        val main = AppStart.main()
        val (_, filter) = openFilter(main, YLValviLiaListFragmentTest.open(main))
        // A sort is chosen first, so the test can check below that it survives when the filter's
        // rows are made again.
        rows(filter)[6].findViewById<RadioGroup>(R.id.sortGroup)!!.getChildAt(0).performClick()
        // Row 0 opens the category tree as a child fragment of the filter.
        rows(filter)[0].performClick()
        AppStart.waitFrames { filter.childFragmentManager.fragments.any { it is YLValviLiaCategoryFragment } }
        val category = filter.childFragmentManager.fragments.filterIsInstance<YLValviLiaCategoryFragment>().first()
        // The tree's page fills in after it loads; バッグ has to be shown before it can be tapped.
        AppStart.waitFrames { childRows(category).any { it.text == "バッグ" } }
        // The click is taken by the name's parent row, not by the TextView.
        childRows(category).first { it.text == "バッグ" }.let { it.parent as View }.performClick()

        // Choosing this category closes the tree; the row's value then shows its name.
        AppStart.waitFrames { filter.childFragmentManager.fragments.none { it is YLValviLiaCategoryFragment } && value(filter, 0) == "バッグ" }
        // The filter's parameter keeps the id, bags; the row shows only the name.
        assertEquals("bags", filter.viewModel.currentParam!!.categoryId)
        assertEquals("バッグ", value(filter, 0))
        // The rows made again still check the chosen sort, not the server's default.
        val sortGroup = rows(filter)[6].findViewById<RadioGroup>(R.id.sortGroup)!!
        // The checked button is found by id and turned back into a child index; 0 is the sort
        // chosen above.
        assertEquals(0, sortGroup.indexOfChild(sortGroup.findViewById(sortGroup.checkedRadioButtonId)))
    }

    @Test
    fun theSizeRowOpensTheSelectionAndTheSelectedSizesComeBack() {
        val main = AppStart.main()
        val (_, filter) = openFilter(main, YLValviLiaListFragmentTest.open(main))
        // Row 2 opens the size selection.
        rows(filter)[2].performClick()
        AppStart.waitFrames { filter.childFragmentManager.fragments.any { it is YLValviLiaSearchMultipleSelectionFragment } }
        val selection = filter.childFragmentManager.fragments.filterIsInstance<YLValviLiaSearchMultipleSelectionFragment>().first()
        // The rows' titles are bound a frame after the rows are made.
        val titles = { laidOut(selection.binding!!.list).map { it.findViewById<TextView>(R.id.title)!!.text.toString() } }
        AppStart.waitFrames { titles() == listOf("S", "M") }
        assertEquals(listOf("S", "M"), titles())
        val sizes = laidOut(selection.binding!!.list)
        // The second size, M, is selected by a touch sent to the list at the row's centre.
        tap(selection.binding!!.list, sizes[1])
        selection.binding!!.ok.performClick()

        // The wait lasts until the selection fragment is gone and the size row shows M.
        AppStart.waitFrames { filter.childFragmentManager.fragments.none { it is YLValviLiaSearchMultipleSelectionFragment } && value(filter, 2) == "M" }
        // The parameter keeps the size id, m; the row shows its name.
        assertEquals(listOf("m"), filter.viewModel.currentParam!!.sizeIds)
        assertEquals("M", value(filter, 2))
    }

    /** Taps the filter button; returns the started full screen and its filter screen with its rows. */
    private fun openFilter(main: YLMainActivity, list: YLValviLiaListFragment): Pair<FullScreenFragmentActivity, YLValviLiaSearchFragment> {
        list.binding.filterButton.performClick()
        // peek leaves the intent queued, so the first test can still take it later with
        // nextStartedActivityForResult when it delivers the result.
        val started = shadowOf(main).peekNextStartedActivityForResult()
        // setup() moves the activity through create, start and resume, so its fragment gets added.
        val screen = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, started.intent).setup().get()
        AppStart.waitFrames { screen.supportFragmentManager.fragments.any { it is YLValviLiaSearchFragment } }
        val filter = screen.supportFragmentManager.fragments.filterIsInstance<YLValviLiaSearchFragment>().first()
        // Category, brand, size, colour, price, sale and sort; the size and colour lists loaded.
        AppStart.waitFrames { filter.binding?.list?.adapter?.itemCount == 7 && value(filter, 2) == "指定なし" }
        return screen to filter
    }

    /** The filter screen's rows, laid out as on a phone. */
    private fun rows(filter: YLValviLiaSearchFragment): List<View> = laidOut(filter.binding!!.list)

    /**
     * Returns null while the row or its value view is missing, so the result can be polled in
     * waits.
     */
    private fun value(filter: YLValviLiaSearchFragment, row: Int): String? =
        rows(filter).getOrNull(row)?.findViewById<TextView>(R.id.value)?.text?.toString()

    /**
     * RecyclerView makes child views only for rows that fit, so the exact 4000 px height is there
     * to have every row exist.
     */
    private fun laidOut(list: RecyclerView): List<View> = list.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        (0 until childCount).map { getChildAt(it) }
    }

    /** The names in the shown page of the category tree. */
    private fun childRows(category: YLValviLiaCategoryFragment): List<TextView> =
        category.childFragmentManager.fragments.filterIsInstance<YLValviLiaCategoryChildFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.childList) }
            .flatMap { laidOut(it) }
            .mapNotNull { it.findViewById(R.id.childName) }

    /** A finger put down on the row and lifted. */
    private fun tap(list: RecyclerView, row: View) {
        // Centre of the row in the list's coordinates, since the row's left and top are relative
        // to the list that holds it.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // Both events share the down time; the up comes 50 ms later, so the two form one short
        // tap.
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
