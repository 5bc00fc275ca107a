/*
 * Holds the search screen's state as flows. cells is the list of rows. The two Action flows tell
 * how the last search and the last history load ended, and loading, searchText and resultCount
 * describe the current search. Work runs in viewModelScope through YLPrSearchUseCase. results
 * keeps the last articles found, so they can be shown again after the history replaces them.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * 記事検索: before a search (and after cancel) the rows are the search history; a search shows
 * the articles found (Done) or, when it fails or finds nothing, keeps the history (Failed).
 */
class YLPrSearchViewModel(
    application: Application,
    private val useCase: YLPrSearchUseCase,
) : AndroidViewModel(application) {
    /**
     * A StateFlow skips equal values, so an action must be reset to None before a second Failed in
     * a row can be seen.
     */
    enum class Action { None, Done, Failed }

    /** The search link of the news tab the screen was opened from. */
    var searchUrl: String = ""

    /**
     * Null until the first history load or search succeeds.
     */
    private val _cells = MutableStateFlow<List<YLPrSearchCell>?>(null)
    val cells: StateFlow<List<YLPrSearchCell>?> = _cells

    private val _resultAction = MutableStateFlow(Action.None)
    val resultAction: StateFlow<Action> = _resultAction

    /**
     * Set to Failed only when the history cannot be read.
     */
    private val _historyAction = MutableStateFlow(Action.None)
    val historyAction: StateFlow<Action> = _historyAction

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText

    /**
     * Kept as text. Finding 3 articles sets "3".
     */
    private val _resultCount = MutableStateFlow("0")
    val resultCount: StateFlow<String> = _resultCount

    /**
     * Nothing is replayed, so a link emitted while nothing collects is dropped. The one-slot
     * buffer lets tryEmit succeed while the collector is busy.
     */
    private val _redirectLink = MutableSharedFlow<YLLink>(extraBufferCapacity = 1)
    val redirectLink: SharedFlow<YLLink> = _redirectLink

    /**
     * Replaced only by a non-empty result, so a later failed search keeps the previous articles.
     */
    private var results: List<YLPrSearchCell> = emptyList()

    fun loadHistories() {
        viewModelScope.launch {
            // A failed read keeps the current rows and only reports Failed.
            runCatching { useCase.histories() }
                .onSuccess { _cells.value = it }
                .onFailure { _historyAction.value = Action.Failed }
        }
    }

    fun search(keyword: String) {
        // A blank word such as "  " starts no search and changes no state.
        if (keyword.isBlank()) return
        _searchText.value = keyword
        _loading.value = true
        viewModelScope.launch {
            // A thrown exception and a failed Result both become null here. The use case records
            // the word before the request, so even a failed search adds it to the history.
            val found = runCatching { useCase.search(searchUrl, keyword).getOrThrow() }.getOrNull()
            _loading.value = false
            // No results counts as a failure, and the rows stay as they were.
            if (found.isNullOrEmpty()) {
                _resultAction.value = Action.Failed
                return@launch
            }
            // The count, the rows and Done are set together from the same list.
            results = found
            _resultCount.value = found.size.toString()
            _cells.value = found
            _resultAction.value = Action.Done
        }
    }

    fun onHistorySwiped(cell: YLPrSearchCell) {
        viewModelScope.launch {
            // A failed delete is ignored. The reload below then shows what is actually stored.
            runCatching { useCase.deleteHistory(cell.title) }
            loadHistories()
        }
    }

    /** Cancel: the text is cleared and the history shown again. */
    fun onCancelClick() {
        _searchText.value = ""
        // results is kept, so the result count can bring the articles back.
        _resultAction.value = Action.None
        loadHistories()
    }

    /** The result count: the articles found are shown again. */
    fun onResultCountClick() {
        // Does nothing until a search has found something.
        if (results.isNotEmpty()) _cells.value = results
    }

    fun redirect(imageUrl: String, title: String, link: YLLink) {
        // tryEmit never suspends, so this can run from a click handler.
        _redirectLink.tryEmit(link)
    }

    /**
     * Called after the Done or Failed action has been handled, so the next one is delivered.
     */
    fun resetResultAction() {
        _resultAction.value = Action.None
    }

    fun resetHistoryAction() {
        _historyAction.value = Action.None
    }
}
