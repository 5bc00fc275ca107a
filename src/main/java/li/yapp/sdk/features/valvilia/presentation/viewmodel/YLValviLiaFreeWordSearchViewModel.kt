/*
 * Drives a free-word search screen: it holds the typed text, filters a loaded history list by that
 * text, and emits one-off Action values that the screen observes for focus, keyboard, cancel and
 * search. setup must run first, because it stores the SearchParam that every search copies and
 * starts loading histories from the repository. Each assignment to searchText refilters the
 * histories, while the delete icon visibility and the edit padding follow the text through chained
 * map transforms. A search from the keyboard or from a history row saves the word before
 * Action.Search is emitted.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

class YLValviLiaFreeWordSearchViewModel(
    @JvmField internal val resources: Resources,
    internal val repository: YLValviLiaFreeWordSearchRepository,
) : ViewModel() {

    companion object {
        internal val TAG = YLValviLiaFreeWordSearchViewModel::class.simpleName
    }

    // region - Property ---------------------------------------------------------------------------

    private var searchParam: SearchParam? = null

    internal val actionEvents = MutableLiveData<Action>()

    val action: LiveData<Action> = actionEvents

    /**
     * Overriding setValue makes each assignment refilter the histories; the initial "" passed to
     * the constructor does not go through setValue, so no filtering runs during construction.
     */
    val searchText = object: MutableLiveData<String?>("") {

        override fun setValue(value: String?) {
            super.setValue(value)
            filterHistory(value ?: "")
        }
    }

    internal val allHistories = mutableListOf<String>()

    internal val mutableHistories = MutableLiveData<List<String>>()

    val histories: LiveData<List<String>> = mutableHistories

    /**
     * Empty text shows the whole list; otherwise it does a case-sensitive substring match, e.g.
     * "sh" keeps "shirt" but drops "Shoes".
     */
    internal fun filterHistory(searchTextStr: String) {
        Log.d(TAG, "[filterHistory] searchTextStr=$searchTextStr")

        mutableHistories.value = if (searchTextStr.isEmpty()) {
            allHistories
        } else {
            allHistories.filter { history ->
                history.contains(searchTextStr)
            }
        }
    }

    /**
     * Tracks whether the loaded history list is empty, not whether the filtered result is; only
     * setup sets it.
     */
    internal val mutableEmptyMessageVisible = MutableLiveData<Boolean>(false)

    val emptyMessageVisible: LiveData<Boolean> = mutableEmptyMessageVisible

    val deleteIconVisibility = searchText.map { text ->
        if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Chained on deleteIconVisibility so the end padding changes exactly when the delete icon
     * appears, leaving room for it.
     */
    val searchTextEditPaddingEnd = deleteIconVisibility.map { visibility ->
        if (visibility == View.VISIBLE) {
            resources.getDimensionPixelSize(R.dimen.ec_connect_free_word_search_text_edit_padding_end_with_delete_icon)
        } else {
            resources.getDimensionPixelSize(R.dimen.ec_connect_free_word_search_text_edit_padding_end)
        }
    }

    /**
     * When false, the return transition resets the text to the freeWord given to setup; when true,
     * the typed text is kept.
     */
    internal var isSearchTextRestored = false

    // endregion Property --------------------------------------------------------------------------

    fun onEndEnterTransitionAnimation() {
        Log.d(TAG, "[requestSearchTextFocus]")

        actionEvents.value = Action.RequestSearchTextFocus
    }

    fun onTextDeleteClick() {
        Log.d(TAG, "[onTextDeleteClick]")

        searchText.value = ""
    }

    fun onStartReturnTransitionAnimation() {
        if (!isSearchTextRestored) {
            searchText.value = searchParam?.freeWord ?: ""
        }

        Log.d(TAG, "[clearSearchTextFocus]")

        actionEvents.value = Action.CloseSoftKeyboard
    }

    /**
     * Only the start of a drag closes the keyboard; settling and idle states are ignored.
     */
    fun onHistoryListScrollStateChanged(newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                Log.d(TAG, "[clearSearchTextFocus]")

                actionEvents.value = Action.CloseSoftKeyboard
            }
        }
    }

    fun onCancelClick() {
        Log.d(TAG, "[onCancelClick]")
        Log.d(TAG, "[cancel]")

        actionEvents.value = Action.Cancel
    }

    fun onBackgroundClick() {
        Log.d(TAG, "[onBackgroundClick]")
        Log.d(TAG, "[clearSearchTextFocus]")

        actionEvents.value = Action.CloseSoftKeyboard
    }

    /**
     * Returns true only for the IME search action, which consumes it; any other id returns false
     * so the editor handles it. Throws IllegalStateException if setup has not run.
     */
    fun onEditorAction(actionId: Int): Boolean {
        Log.d(TAG, "[onEditorAction] actionId=$actionId")

        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // The text is read before launching, so edits made while saveHistory suspends do
                // not change the searched word.
                val searchTextStr = searchText.value ?: ""
                val currentSearchParam = searchParam ?: throw IllegalStateException()
                viewModelScope.launch {
                    // Save the word to the history, then request a search with it
                    repository.saveHistory(searchTextStr)
                    actionEvents.value = Action.Search(currentSearchParam.copy(freeWord = searchTextStr))
                }
                true
            }
            else -> {
                false
            }
        }
    }

    fun setup(currentSearchParam: SearchParam) {
        Log.d(TAG, "[setup] searchText=$searchText")

        this.searchParam = currentSearchParam
        this.searchText.value = currentSearchParam.freeWord ?: ""

        // Fills allHistories in place, then filters it with the current text, because any
        // filtering done before the load finished saw an empty list.
        viewModelScope.launch {
            // Load the saved histories and show them filtered by the current text
            val loadedHistories = repository.getHistories()
            allHistories.clear()
            allHistories.addAll(loadedHistories)
            mutableEmptyMessageVisible.value = loadedHistories.isEmpty()
            filterHistory(searchText.value ?: "")
        }
    }

    /**
     * Uses the same save-then-search order as the keyboard search, but sends the tapped word
     * without changing searchText. Throws IllegalStateException if setup has not run.
     */
    fun onHistoryItemClick(history: String) {
        Log.d(TAG, "[onHistoryItemClick] history=$history")

        val currentSearchParam = searchParam ?: throw IllegalStateException()
        viewModelScope.launch {
            // Save the word to the history, then request a search with it
            repository.saveHistory(history)
            actionEvents.value = Action.Search(currentSearchParam.copy(freeWord = history))
        }
    }

    // region - Action -----------------------------------------------------------------------------

    sealed class Action {

        object RequestSearchTextFocus : Action()

        object CloseSoftKeyboard : Action()

        /**
         * Carries a copy of the setup parameter whose freeWord is replaced by the searched word.
         */
        data class Search(val searchParam: SearchParam) : Action()

        object Cancel : Action()
    }

    // endregion Action ----------------------------------------------------------------------------

}
