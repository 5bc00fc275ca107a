package li.yapp.sdk.features.form2.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun Form2Fragment.shown(): Fragment? =
        childFragmentManager.findFragmentById(binding!!.root.id)

    private inline fun <reified T : Fragment> Form2Fragment.waitFor(): T {
        AppStart.waitUntil { shown() is T && shown()!!.view != null }
        return shown() as T
    }

    private fun openForm(main: YLMainActivity): Form2Fragment =
        AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/f1")

    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } + listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this))
        else listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this))

    /** The rows of the input page now shown. */
    private fun Form2InputPagerFragment.pageRows(): View {
        AppStart.waitUntil {
            childFragmentManager.fragments.filterIsInstance<Form2InputPageFragment>()
                .any { it.isResumed && (it.recyclerView?.childCount ?: 0) > 0 }
        }
        return childFragmentManager.fragments.filterIsInstance<Form2InputPageFragment>().first { it.isResumed }.recyclerView!!
    }

    @Test
    fun aFormOpensOnItsListThenInputSendAndCompleteLeadToItsNextScreen() {
        val main = AppStart.main()
        val form = openForm(main)
        assertEquals(main.getString(R.string.api_base_url) + "api/v1.1/tab/form2/f1", form.arguments?.getString("link")?.let { com.google.gson.Gson().fromJson(it, li.yapp.sdk.model.gson.YLLink::class.java).href })

        // The list shows one row per page; a tap opens that page's input.
        val list = form.waitFor<Form2ListFragment>()
        val rows = list.requireView().all(RecyclerView::class.java).first()
        AppStart.waitUntil { rows.childCount == 2 }
        rows.getChildAt(0).performClick()
        val pager = form.waitFor<Form2InputPagerFragment>()
        assertEquals(1, form.childFragmentManager.backStackEntryCount)

        val name = pager.pageRows().all(EditText::class.java).first()
        name.setText("Yamada")
        pager.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        AppStart.waitUntil { form.viewModel.currentPageIndex.value == 1 }
        pager.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        // Neither confirm nor more pages: back to the list, whose send button sends the values.
        val listAgain = form.waitFor<Form2ListFragment>()
        listAgain.requireView().findViewById<View>(R.id.send_button)!!.performClick()
        val complete = form.waitFor<Form2CompleteFragment>()
        assertTrue(complete.requireView().all(TextView::class.java).any { it.text == "Thank you" })

        // Closing the complete page leaves the form and opens its next screen on the tab.
        complete.requireView().findViewById<View>(R.id.complete_close_button)!!.performClick()
        AppStart.waitUntil { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
        assertTrue(form.viewModel.screen.value is Form2ViewModel.Screen.Exit)
    }
}
