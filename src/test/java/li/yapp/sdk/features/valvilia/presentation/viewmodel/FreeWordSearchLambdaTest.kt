/*
 * Checks FreeWordSearchLambda against an in-memory history DAO. The lambda runs once with a padded
 * word and once with a blank one, and after each run the test reads the saved keywords and the
 * view model's last action. The view model gets the app's resources and a repository over that
 * DAO, so the lambda's save and its Search action are both seen without a database.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.runBlocking
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Searching a free word: the word is trimmed, saved to the history unless blank, and a blank word
 * searches without one.
 */
@RunWith(RobolectricTestRunner::class)
class FreeWordSearchLambdaTest {
    /**
     * Keeps history rows in a list. findLatest sorts them newest first by searchedAt and keeps the
     * first limit rows; deleteByKeyword removes every row with that keyword.
     */
    private class MemoryDao : ValviLiaSearchHistoryDao {
        val rows = mutableListOf<ValviLiaSearchHistory>()
        override suspend fun findLatest(limit: Int) = rows.sortedByDescending { it.searchedAt }.take(limit)
        override suspend fun deleteByKeyword(keyword: String) { rows.removeAll { it.keyword == keyword } }
        override suspend fun insert(history: ValviLiaSearchHistory) { rows += history }
    }

    @Test
    fun searchTrimsTheWordAndSavesOnlyAWordThatIsNotBlank() = runBlocking {
        val dao = MemoryDao()
        val viewModel = YLValviLiaFreeWordSearchViewModel(
            RuntimeEnvironment.getApplication().resources,
            YLValviLiaFreeWordSearchRepository(ValviLiaFreeWordSearchLocalDataSource(dao)),
        )
        // Its other fields have to survive: each expected action is a copy of this param with only
        // freeWord changed.
        val param = SearchParam(freeWord = "old", categoryId = "tops")

        // The lambda is built and then invoked at once with ().
        FreeWordSearchLambda("  shirt ", viewModel, param)()
        // The word is saved trimmed: shirt, not the padded input.
        assertEquals(listOf("shirt"), dao.rows.map { it.keyword })
        assertEquals(
            YLValviLiaFreeWordSearchViewModel.Action.Search(param.copy(freeWord = "shirt")),
            viewModel.action.value,
        )

        // A blank word saves nothing, so the list still holds only shirt. The search drops the old
        // word and sets freeWord to null rather than to an empty string.
        FreeWordSearchLambda("   ", viewModel, param)()
        assertEquals(listOf("shirt"), dao.rows.map { it.keyword })
        assertEquals(
            YLValviLiaFreeWordSearchViewModel.Action.Search(param.copy(freeWord = null)),
            viewModel.action.value,
        )
    }
}
