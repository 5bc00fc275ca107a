/*
 * Drives the form2 screens inside the main activity as a user does. Each test opens a form link
 * served by the local content server, waits for the child fragment it expects, then clicks, types
 * and moves focus on real views. It checks both those views and Form2ViewModel's state. Helpers
 * find the child fragment in the form's root container, collect views of a type from a subtree,
 * and find input-page rows by label text, with every wait polling through AppStart.waitUntil. The
 * forms cover a list-first flow, direct input pages, a confirm step, a barcode scan, a postal-code
 * lookup, location-sorted shop choices and recycled rows.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView
import androidx.constraintlayout.motion.widget.MotionLayout
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import com.google.android.gms.location.LocationServices
import com.google.mlkit.vision.barcode.common.Barcode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A form opened as a link (api/v1.1/tab/form2/f1: a list, two input pages, a complete page and a
 * next screen), driven through its screens as a user does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class Form2FragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /**
     * The child fragment in the container whose id is the form binding's root, or null when none
     * has been added yet. The binding must be set, or the !! throws.
     */
    private fun Form2Fragment.shown(): Fragment? =
        childFragmentManager.findFragmentById(binding!!.root.id)

    /**
     * Waits until a fragment of type T is shown and has created its view, then returns it. The
     * reified T lets the type check run at runtime. The check is repeated on every poll, so a
     * layout error seen midway is retried within the same wait.
     */
    private inline fun <reified T : Fragment> Form2Fragment.waitFor(): T {
        AppStart.waitUntil {
            // A layout that could not be read is asked for again, as the error's retry button does.
            if (viewModel.state.value == Form2ViewModel.State.LayoutLoadError) viewModel.reload()
            shown() is T && shown()!!.view != null
        }
        return shown() as T
    }

    private fun openForm(main: YLMainActivity): Form2Fragment =
        AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/f1")

    /**
     * Collects every view of the given type in this view's subtree, depth first. A group lists its
     * children's matches before itself, and a non-group yields only itself when it matches. Tests
     * use this to find rows, inputs and labels by class rather than by id.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } + listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this))
        else listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this))

    /** The rows of the input page now shown. */
    private fun Form2InputPagerFragment.pageRows(): View {
        // The pager's child manager can hold more than one page fragment, so the current page is
        // taken to be a resumed one. The wait lasts until that page's list has laid out at least
        // one row.
        AppStart.waitUntil {
            childFragmentManager.fragments.filterIsInstance<Form2InputPageFragment>()
                .any { it.isResumed && (it.recyclerView?.childCount ?: 0) > 0 }
        }
        // Returns the resumed page's RecyclerView; first throws if no page is resumed by this
        // point.
        return childFragmentManager.fragments.filterIsInstance<Form2InputPageFragment>().first { it.isResumed }.recyclerView!!
    }

    @Test
    fun aFormOpensOnItsListThenInputSendAndCompleteLeadToItsNextScreen() {
        val main = AppStart.main()
        val form = openForm(main)
        // The link argument is stored as YLLink JSON, and its href must be the app's api_base_url
        // string followed by the form path.
        assertEquals(main.getString(R.string.api_base_url) + "api/v1.1/tab/form2/f1", form.arguments?.getString("link")?.let { com.google.gson.Gson().fromJson(it, li.yapp.sdk.model.gson.YLLink::class.java).href })

        // The list shows one row per page; a tap opens that page's input.
        val list = form.waitFor<Form2ListFragment>()
        // The first RecyclerView in the list fragment holds one row per page, which is two for f1.
        val rows = list.requireView().all(RecyclerView::class.java).first()
        AppStart.waitUntil { rows.childCount == 2 }
        rows.getChildAt(0).performClick()
        val pager = form.waitFor<Form2InputPagerFragment>()
        // Opening a page from the list pushes exactly one back-stack entry on the form's child
        // manager.
        assertEquals(1, form.childFragmentManager.backStackEntryCount)

        // The first EditText among the first page's rows is the name field.
        val name = pager.pageRows().all(EditText::class.java).first()
        name.setText("Yamada")
        pager.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        // Waiting for index 1 makes sure the second click acts on the second page, not on the
        // first page again.
        AppStart.waitUntil { form.viewModel.currentPageIndex.value == 1 }
        pager.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        // Neither confirm nor more pages: back to the list, whose send button sends the values.
        val listAgain = form.waitFor<Form2ListFragment>()
        listAgain.requireView().findViewById<View>(R.id.send_button)!!.performClick()
        val complete = form.waitFor<Form2CompleteFragment>()
        assertTrue(complete.requireView().all(TextView::class.java).any { it.text == "Thank you" })

        // Closing the complete page leaves the form and opens its next screen on the tab.
        complete.requireView().findViewById<View>(R.id.complete_close_button)!!.performClick()
        // The next screen replaces the form as the main activity's content. The form's view model,
        // still held by the test, ends in Screen.Exit.
        AppStart.waitUntil { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
        assertTrue(form.viewModel.screen.value is Form2ViewModel.Screen.Exit)
    }

    private fun Form2InputPagerFragment.next() = requireView().findViewById<View>(R.id.next_button)!!.performClick()

    private fun Form2InputPagerFragment.nextLabel() = requireView().findViewById<TextView>(R.id.next_button)!!.text.toString()

    /** The row (of the page shown) whose label or title starts with title. */
    private fun Form2InputPagerFragment.row(title: String): View {
        // Waits because rows bind after the page appears, and pageRows is read on each poll so a
        // page change is picked up. EditTexts are skipped so a typed value cannot match a label.
        // startsWith lets a title match a label that has a marker after it, such as "Last *".
        AppStart.waitUntil {
            pageRows().let { rows -> (0 until (rows as ViewGroup).childCount).any { i -> rows.getChildAt(i).all(TextView::class.java).any { it !is EditText && it.text.startsWith(title) } } }
        }
        // The rows are looked up again after the wait. The row at the lowest child index wins when
        // a title prefixes more than one label.
        val rows = pageRows() as ViewGroup
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { row -> row.all(TextView::class.java).any { it !is EditText && it.text.startsWith(title) } }
    }

    /** The texts of the bottom sheet's rows. */
    private fun Form2InputPagerFragment.sheetTexts(): List<String> =
        requireView().findViewById<RecyclerView>(R.id.bottom_sheet_list)!!.all(TextView::class.java).map { it.text.toString() }

    @Test
    fun aFormWithoutAListOpensOnItsInputPagesBackAndForthAndSendsFromItsLastPage() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/direct")
        val pager = form.waitFor<Form2InputPagerFragment>()
        // The appearance's background colour; a page indicator with one dot per page.
        assertEquals(0xFFEEEEEE.toInt(), (form.binding!!.backgroundColor.background as ColorDrawable).color)
        val indicator = pager.requireView().findViewById<Form2IndicatorView>(R.id.indicator)!!
        // The indicator fills in after layout, so its count is waited for before the assertion.
        AppStart.waitUntil { indicator.count == 2 }
        assertEquals(2, indicator.count)
        // A page that is not the last reads "Next page" on its next button. The last page shows
        // the send string instead, which is checked after moving on.
        assertEquals("Next page", pager.nextLabel())

        pager.row("Name").all(EditText::class.java).first().setText("Yamada")
        // A select opens its choices in the bottom sheet; a choice closes it and shows in the row.
        val sheet = pager.requireView().findViewById<MotionLayout>(R.id.bottom_sheet)!!
        // Tapping the select row fills the bottom sheet with its choices and sends the
        // MotionLayout to its expanded constraint set.
        pager.row("Plan").performClick()
        AppStart.waitUntil { pager.sheetTexts() == listOf("A", "B") }
        assertEquals(R.id.bottom_sheet_expanded, sheet.endState)
        pager.requireView().findViewById<RecyclerView>(R.id.bottom_sheet_list)!!.all(TextView::class.java).first { it.text == "B" }.performClick()
        // Picking a choice empties the sheet's list, and the chosen text then shows in the Plan
        // row.
        AppStart.waitUntil { pager.sheetTexts().isEmpty() }
        assertTrue(pager.sheetTexts().isEmpty())
        AppStart.waitUntil { pager.row("Plan").all(TextView::class.java).any { it.text == "B" } }

        // Next goes on; the last page's next button sends, and prev goes back.
        pager.next()
        AppStart.waitUntil { form.viewModel.currentPageIndex.value == 1 }
        // The indicator's selected dot follows the page index, which is 1 on the second page.
        assertEquals(1, indicator.getSelectIndex())
        assertEquals(main.getString(R.string.send), pager.nextLabel())
        pager.requireView().findViewById<View>(R.id.prev_button)!!.performClick()
        AppStart.waitUntil { form.viewModel.currentPageIndex.value == 0 }
        assertEquals("Next page", pager.nextLabel())
        pager.next()
        AppStart.waitUntil { form.viewModel.currentPageIndex.value == 1 }
        pager.next()
        // Next on the last page sends, and the complete screen follows with no list in between.
        form.waitFor<Form2CompleteFragment>()
        assertTrue(form.viewModel.screen.value is Form2ViewModel.Screen.Complete)
    }

    @Test
    fun aRequiredFieldShowsItsMessageWhenItLosesTheFocusEmptyAndNextStaysOnItsPage() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/direct")
        val pager = form.waitFor<Form2InputPagerFragment>()
        val required = main.getString(R.string.form2_error_required)
        val name = pager.row("Name").all(EditText::class.java).first()
        // Focusing and then blurring the empty field runs the required check for that one field.
        name.requestFocus()
        name.clearFocus()
        AppStart.waitUntil { pager.row("Name").requireViewById<TextView>(R.id.error_message).text.contains(required) }
        assertTrue(pager.row("Name").requireViewById<TextView>(R.id.error_message).text.contains(required))

        // Next checks the whole page: the empty select gets its message too, and the page stays.
        pager.next()
        AppStart.waitUntil { pager.row("Plan").requireViewById<TextView>(R.id.error_message).text.contains(required) }
        assertTrue(pager.row("Plan").requireViewById<TextView>(R.id.error_message).text.contains(required))
        assertEquals(0, form.viewModel.currentPageIndex.value)

        // A value clears the message once the field loses the focus again.
        name.requestFocus()
        name.setText("Yamada")
        name.clearFocus()
        AppStart.waitUntil { !pager.row("Name").requireViewById<TextView>(R.id.error_message).text.contains(required) }
        assertFalse(pager.row("Name").requireViewById<TextView>(R.id.error_message).text.contains(required))

        // Close leaves a form that has no list.
        pager.requireView().findViewById<View>(R.id.close_button)!!.performClick()
        AppStart.waitUntil { form.viewModel.screen.value is Form2ViewModel.Screen.Exit }
        assertTrue(form.viewModel.screen.value is Form2ViewModel.Screen.Exit)
    }

    @Test
    fun aFormWithConfirmShowsEachValueAfterItsLastPageAndARowLeadsBackToItsInput() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/confirm")
        val pager = form.waitFor<Form2InputPagerFragment>()
        assertEquals("Next page", pager.nextLabel())
        pager.row("Name").all(EditText::class.java).first().setText("Yamada")
        pager.next()
        // After the last page, this form shows its confirm screen in a Form2ListFragment, and the
        // screen state is Confirm.
        val confirm = form.waitFor<Form2ListFragment>()
        assertTrue(form.viewModel.screen.value is Form2ViewModel.Screen.Confirm)
        val rows = confirm.requireView().all(RecyclerView::class.java).first()
        AppStart.waitUntil { rows.childCount == 1 }
        // The single confirm row shows the field label together with the entered value.
        assertTrue(rows.getChildAt(0).all(TextView::class.java).map { it.text.toString() }.containsAll(listOf("Name", "Yamada")))
        rows.getChildAt(0).performClick()
        form.waitFor<Form2InputPagerFragment>()
        // Tapping a confirm row opens Input, which records Confirm as the screen it came from.
        assertTrue((form.viewModel.screen.value as Form2ViewModel.Screen.Input).from is Form2ViewModel.Screen.Confirm)
    }

    /**
     * The 1200dp height gives the jobs form room to lay out more of its rows, so rows further down
     * can be found without scrolling.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aScannedBarcodeFillsItsTextFieldAndItsLabelFloats() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/jobs")
        val pager = form.waitFor<Form2InputPagerFragment>()
        val code = pager.row("Code")
        val label = code.requireViewById<TextView>(R.id.label)
        // The label's text size before any value, used to compare against the floated size.
        val big = label.textSize
        code.findViewById<View>(R.id.barcode_button)!!.performClick()
        // The barcode button starts the reader for a result. The shadow activity records the
        // request rather than launching it.
        AppStart.waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(Form2InputPageFragment.BARCODE_READER_ACTIVITY, started.intent.component!!.className)
        // The formats extra carries Barcode.FORMAT_QR_CODE for this field.
        assertEquals(Barcode.FORMAT_QR_CODE, started.intent.getIntExtra("EX_BARCODE_FORMATS", 0))

        // The scanned text comes back through the activity in INTENT_RESULT_BARCODE, the way the
        // reader would return it.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("INTENT_RESULT_BARCODE", "4901234567894"))
        AppStart.waitUntil { code.requireViewById<EditText>(R.id.input).text.toString() == "4901234567894" }
        assertEquals("4901234567894", code.requireViewById<EditText>(R.id.input).text.toString())
        // A field with a value floats its label (smaller, above the text).
        AppStart.waitUntil { label.textSize < big }
        // The floated label is three quarters of the original size, within half a pixel. For
        // example, a 16 px label floats at 12 px.
        assertEquals(big * 0.75f, label.textSize, 0.5f)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun anEmptyFieldsLabelFloatsWhileItHasTheFocus() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/jobs")
        val pager = form.waitFor<Form2InputPagerFragment>()
        val street = pager.row("Street")
        val label = street.requireViewById<TextView>(R.id.label)
        val big = label.textSize
        street.requireViewById<EditText>(R.id.input).requestFocus()
        AppStart.waitUntil { label.textSize < big }
        assertEquals(big * 0.75f, label.textSize, 0.5f)
        // Moving focus to another field lets the empty Street label drop back to its full size,
        // checked with a tight tolerance.
        pager.row("Code").requireViewById<EditText>(R.id.input).requestFocus()
        AppStart.waitUntil { label.textSize == big }
        assertEquals(big, label.textSize, 0.01f)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aPostalCodeThatLosesTheFocusFillsTheRestOfTheAddressFromTheServer() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/jobs")
        val pager = form.waitFor<Form2InputPagerFragment>()
        val zip = pager.row("Postal code").requireViewById<EditText>(R.id.input)
        zip.requestFocus()
        zip.setText("1000001")
        // Moving focus to City blurs the postal-code field, which sends the lookup for 1000001.
        pager.row("City").requireViewById<EditText>(R.id.input).requestFocus()
        // The wait is on Street. Once it reads 1-1, City and the Prefecture select row are checked
        // as well.
        AppStart.waitUntil { pager.row("Street").requireViewById<EditText>(R.id.input).text.toString() == "1-1" }
        assertEquals("Chiyoda", pager.row("City").requireViewById<EditText>(R.id.input).text.toString())
        assertEquals("1-1", pager.row("Street").requireViewById<EditText>(R.id.input).text.toString())
        assertTrue(pager.row("Prefecture").all(TextView::class.java).any { it.text == "Tokyo" })
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun shopChoicesAreListedNearestFirstAndAShopSelectWithoutChoicesShowsItsEmptyStateWhoseButtonAsksAgain() {
        // The device is in Tokyo.
        LocationServices.feed(Location("test").apply { latitude = 35.68; longitude = 139.77 })
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/jobs")
        val pager = form.waitFor<Form2InputPagerFragment>()
        pager.next()
        AppStart.waitUntil { form.viewModel.currentPageIndex.value == 1 }
        // Choices are sorted by the current location, so the test waits until the view model has
        // one before it opens the sheet.
        AppStart.waitUntil { form.viewModel.currentLocation.value != null }
        pager.row("Shop").performClick()
        AppStart.waitUntil { pager.sheetTexts() == listOf("Near", "Far") }
        assertEquals(listOf("Near", "Far"), pager.sheetTexts())

        // No choices: the sheet shows the empty state in its appearance; its button asks for the
        // choices again.
        val sheet = pager.requireView().findViewById<MotionLayout>(R.id.bottom_sheet)!!
        val list = pager.requireView().findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
        // Other shop has no choices, so its sheet shows an empty state with a message and a button
        // instead of rows.
        pager.row("Other shop").performClick()
        AppStart.waitUntil { list.findViewById<View>(R.id.button) != null }
        assertEquals(R.id.bottom_sheet_expanded, sheet.endState)
        assertEquals(0xFF336699.toInt(), list.findViewById<TextView>(R.id.message)!!.currentTextColor)
        assertEquals("No shop near you", list.findViewById<TextView>(R.id.message)!!.text.toString())
        val button = list.findViewById<TextView>(R.id.button)!!
        assertEquals(0xFF993366.toInt(), button.currentTextColor)
        assertEquals("Search again", button.text.toString())
        // The sheet is hidden first so that selecting goes back to null. The button click must
        // then set selecting again, with key "none" for this field.
        form.viewModel.hideBottomSheet()
        AppStart.waitUntil { form.viewModel.selecting.value == null }
        button.performClick()
        assertEquals("none", form.viewModel.selecting.value?.key)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aShopChosenFromChoicesSortedByTheLocationIsSentWithTheForm() {
        LocationServices.feed(Location("test").apply { latitude = 35.68; longitude = 139.77 })
        // A copy-on-write list lets the server's handler add request bodies while the test reads
        // them.
        val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Each POST body is recorded as text before the handler returns false.
        server.postHandler = { sent += it.requestBody.readBytes().decodeToString(); false }
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/jobs")
        val pager = form.waitFor<Form2InputPagerFragment>()
        pager.next()
        AppStart.waitUntil { form.viewModel.currentPageIndex.value == 1 && form.viewModel.currentLocation.value != null }
        pager.row("Shop").performClick()
        AppStart.waitUntil { pager.sheetTexts() == listOf("Near", "Far") }
        pager.requireView().findViewById<RecyclerView>(R.id.bottom_sheet_list)!!.all(TextView::class.java).first { it.text == "Near" }.performClick()
        pager.next()
        form.waitFor<Form2CompleteFragment>()
        // Exactly one POST is expected. Its &-separated pairs must include shop=near, the key of
        // the chosen choice.
        assertTrue(sent.single().split("&").contains("shop=near"))
    }

    @Test
    fun aTextFieldShowsItsWholeValueAfterScrollingPastADateField() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/recycled")
        val rows = form.waitFor<Form2InputPagerFragment>().pageRows() as RecyclerView
        // Rows scrolled out are reused for the rows scrolled in.
        val values = mutableSetOf<String>()
        // Scrolls 50 px at a time to the end, collecting the text of every EditText seen on the
        // way. Any value other than empty or the whole "Umeda 3-1", left over in a reused row,
        // makes the set differ.
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 50)
            values += rows.all(EditText::class.java).map { it.text.toString() }
        }
        assertEquals(setOf("", "Umeda 3-1"), values)
    }

    @Test
    fun nextOnAPageWithAMissingValueScrollsToThatFieldAndFocusesIt() {
        val main = AppStart.main()
        val form = AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/scroll")
        val pager = form.waitFor<Form2InputPagerFragment>()
        val rows = pager.pageRows() as RecyclerView
        // Finds the input whose row, two parents up, has a TextView reading exactly "Last *". It
        // returns null while that row is not laid out.
        fun lastInput(): EditText? = rows.all(EditText::class.java).firstOrNull { input ->
            (input.parent.parent as View).all(TextView::class.java).any { it.text == "Last *" }
        }
        // At first the last field is off screen, so no view exists for it yet.
        assertTrue(lastInput() == null)
        pager.next()
        // The smooth scroll and the focus 100 ms after it take time to run.
        val end = System.currentTimeMillis() + 15_000
        // Advances the main looper's clock 50 ms per round until the input has focus, giving up
        // after 15 seconds of real time.
        while (lastInput()?.hasFocus() != true && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertTrue(lastInput()!!.hasFocus())
        // Failed validation keeps the pager on page 0.
        assertEquals(0, form.viewModel.currentPageIndex.value)
    }
}
