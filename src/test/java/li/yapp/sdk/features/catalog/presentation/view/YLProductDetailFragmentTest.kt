package li.yapp.sdk.features.catalog.presentation.view

import android.widget.TextView
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import app.injection.AppComponent
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The catalog (no route opens it in this app: its list screen is missing): the app's use case loads
 * the served list and detail; the detail screen, shown in the main screen's content as the list
 * opens it, starts at the tapped product and pages through the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLProductDetailFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun useCase(): CatalogUseCase {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        return (app.generatedComponent() as AppComponent).catalogUseCaseProvider.get() as CatalogUseCase
    }

    @Test
    fun theAppsUseCaseLoadsTheListWithoutLinklessEntriesAndTheDetailFeed() {
        val main = AppStart.main()
        val base = main.getString(R.string.api_base_url)
        runBlocking {
            assertEquals(listOf("Cup", "Plate"), useCase().fetchCatalog(base + "api/v1.1/tab/catalog/list").getOrThrow().map { it.title })
            assertEquals(listOf("p1", "p2", "p3"), useCase().fetchCatalogDetail(base + "api/v1.1/tab/catalog/detail").getOrThrow().map { it.id })
            assertTrue(useCase().fetchCatalogDetail(base + "api/v1.1/tab/catalog/missing").isFailure)
        }
    }

    @Test
    fun theDetailStartsAtTheTappedProductPagesOnAndTheArrowsSwitchToTheInformation() {
        val main = AppStart.main()
        val base = main.getString(R.string.api_base_url)
        val entries = runBlocking { useCase().fetchCatalogDetail(base + "api/v1.1/tab/catalog/detail").getOrThrow() }
        val tapped = YLCommonEntry.makeFakeEntry(YLLink().apply { href = "https://example.com/p2" })
        val detail = YLProductDetailFragment().apply {
            arguments = bundleOf(
                YLProductDetailViewModel.ARGUMENT_LIST_ITEMS to YLGsonUtil.gson().toJson(entries),
                "entry" to YLGsonUtil.gson().toJson(tapped),
            )
        }
        val root = AppStart.root(main)
        root.childFragmentManager.beginTransaction().add(R.id.content_fragment, detail).addToBackStack(null).commit()
        AppStart.waitUntil { detail.view != null && detail.binding.viewPager.currentItem == 4 }

        // Three copies of the three products; the tapped one (index 1) of the middle copy.
        assertEquals(9, detail.pagerAdapter!!.count)
        assertEquals(4, detail.binding.viewPager.currentItem)
        detail.binding.viewPager.setCurrentItem(5, false)
        AppStart.waitUntil { detail.childFragmentManager.fragments.any { it.isResumed && (it.view as? TextView)?.text == "Bowl" } }
        assertTrue(detail.childFragmentManager.fragments.any { (it.view as? TextView)?.text == "Bowl" })

        detail.binding.downwardsarrow.performClick()
        assertTrue(detail.isInItemView)
        detail.binding.upwardsarrow.performClick()
        assertFalse(detail.isInItemView)
        detail.binding.toolbarInfoButton.performClick()
        AppStart.waitUntil { detail.isInItemView }
        assertTrue(detail.isInItemView)
    }
}
