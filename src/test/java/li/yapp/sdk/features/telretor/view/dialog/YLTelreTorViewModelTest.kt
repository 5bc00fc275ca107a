/*
 * Checks YLTelreTorViewModel's cell colours and its search redirects. The real history repository
 * and data source sit over a list-backed DAO, and a callback records every redirect. makeCells is
 * run with the application context; redirectFromSearchEntry results are read back through the
 * repository and the DAO's rows.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.graphics.Color
import android.view.View
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryEntity
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLTelreTorViewModelTest {

    /**
     * Rows live in a list so the test can count them. insert appends without dropping repeats,
     * findByLocation filters by location, and delete removes rows that match both location and
     * keyword.
     */
    private class MemoryDao : SearchBarHistoryDao {
        val rows = mutableListOf<SearchBarHistoryEntity>()
        override suspend fun insert(history: SearchBarHistoryEntity) {
            rows.add(history)
        }
        override suspend fun findByLocation(location: String) = rows.filter { it.location == location }
        override suspend fun delete(location: String, keyword: String) {
            rows.removeAll { it.location == location && it.keyword == keyword }
        }
    }

    /**
     * Records each link passed to redirect, in order; the other callbacks do nothing.
     */
    private class Redirects : YLTelreTorViewModel.Callback {
        val links = mutableListOf<YLLink>()
        override fun redirect(link: YLLink) {
            links.add(link)
        }
        override fun historyItemClick() {}
        override fun hideSoftwareKeyboard(searchView: View) {}
    }

    private val dao = MemoryDao()
    private val redirects = Redirects()
    private val repository = SearchBarHistoryRepository(SearchBarHistoryLocalDataSource(dao))
    /**
     * JUnit makes a new test instance per test, so each test gets its own empty DAO, redirect
     * record and view model.
     */
    private val viewModel = YLTelreTorViewModel(YLTelreTorUseCase(repository), redirects)

    /**
     * Builds an entry whose only appearance setting is a background colour string.
     */
    private fun entry(color: String) = YLBioJSON.Entry().apply {
        appearance = YLBioJSON.Appearance().apply { backgroundColor = color }
    }

    @Test
    fun onlyTheFirstCellLosesItsBackgroundColour() {
        val cells = viewModel.makeCells(
            RuntimeEnvironment.getApplication(),
            listOf(entry("#FF0000"), entry("#00FF00")),
        )
        // The first entry's red becomes transparent, while the second keeps green parsed from
        // #00FF00.
        assertEquals(
            listOf(Color.TRANSPARENT, Color.GREEN),
            cells.map { it.cellAppearance.backgroundColor },
        )
        // An empty entry list gives an empty cell list.
        assertEquals(emptyList<Any>(), viewModel.makeCells(RuntimeEnvironment.getApplication(), emptyList()))
    }

    @Test
    fun aSearchAlwaysRedirectsAndIsRememberedUnderTheUrlParameterOfItsPage() {
        val link = YLLink().apply { href = "https://example.com/search?q=shoes" }
        // The page URL's url parameter is "shop", so the keyword is expected under that location.
        viewModel.redirectFromSearchEntry(link, "https://example.com/page?url=shop", "shoes")
        // This page URL has no url parameter, and the expected history and row count show nothing
        // is stored for it.
        viewModel.redirectFromSearchEntry(link, "https://example.com/page", "boots")
        // A blank keyword is expected to be redirected but not stored.
        viewModel.redirectFromSearchEntry(link, "https://example.com/page?url=shop", " ")

        assertEquals(listOf(link, link, link), redirects.links)
        assertEquals(listOf("shoes"), runBlocking { repository.getHistories("shop") })
        // One row in total confirms that neither of the last two calls inserted anything under any
        // location.
        assertEquals(1, dao.rows.size)
    }
}
