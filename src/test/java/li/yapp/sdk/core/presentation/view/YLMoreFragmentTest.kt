package li.yapp.sdk.core.presentation.view

import android.os.Looper
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The More tab (appended for the layout's more items) lists them; a tap opens the item's screen on top. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLMoreFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun moreTabListsTheLayoutsMoreItemsAndATapOpensItsScreen() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitUntil { main.tabBar?.currentRootFragment() != null }

        // Home, News, Shop, then the More tab.
        main.tabBar!!.selectTab(3, false)
        val root = main.tabBar!!.currentRootFragment()!!
        waitUntil { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLMoreFragment }
        val more = root.childFragmentManager.findFragmentById(R.id.content_fragment) as YLMoreFragment
        val viewModel = YLMoreFragment.viewModelOf(more)
        waitUntil { viewModel.uiState.value.moreList.isNotEmpty() }
        assertEquals(listOf("Terms"), viewModel.uiState.value.moreList.map { it.title })

        viewModel.onItemClick(viewModel.uiState.value.moreList.single())
        waitUntil { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLLegalFragment }
        assertTrue(root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLLegalFragment)
        assertEquals(1, root.childFragmentManager.backStackEntryCount)
    }
}
