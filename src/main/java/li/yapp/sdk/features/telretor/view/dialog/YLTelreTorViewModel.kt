/*
 * Turns a bio feed's entries into RecyclerView cells and relays the cells' user actions to the
 * hosting dialog through Callback. makeCells uses YLBioEntityParser with this object as every
 * cell's callback, then makes the first cell's background transparent. Redirects, history clicks
 * and keyboard requests are passed straight to Callback. Search redirects also store a history
 * entry through the use case. Factory exists so ViewModelProvider can build the view model with
 * its use case and callback.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

internal class YLTelreTorViewModel(
    private val useCase: YLTelreTorUseCase,
    private val callback: Callback
) : ViewModel(), YLBioNormalCell.YLBioNormalViewModelCallback, YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback, YLBioCarouselCell.YLBioCarouselViewModelCallback {

    companion object {
        private const val TAG = "YLTelreTorViewModel"
    }

    /**
     * Implemented by the hosting dialog. It receives every navigation and keyboard action raised
     * from cells.
     */
    internal interface Callback {
        fun redirect(link: YLLink)

        fun historyItemClick()

        fun hideSoftwareKeyboard(searchView: View)
    }

    /**
     * Only the cell at index 0 changes: if it is one of the four known cell types, its copy gets a
     * transparent background. Other types and all later cells pass through unchanged, and an empty
     * entry list gives an empty result.
     */
    fun makeCells(context: Context, entryList: List<YLBioJSON.Entry>): List<YLBioCell> {
        Log.d(TAG, "[makeCells] context=$context, entryList=$entryList")

        // Passing the history repository lets search-bar cells show earlier searches. Passing this
        // makes the view model the callback for each cell.
        return YLBioEntityParser.makeCommonList(
            context, entryList, useCase.searchBarHistoryRepository, this
        ).mapIndexed { index, ylBioCell ->
            when (index) {
                0 -> {
                    when (ylBioCell) {
                        is YLBioNormalCell -> {
                            ylBioCell.copy(
                                cellAppearance = ylBioCell.cellAppearance.copy(
                                    backgroundColor = Color.TRANSPARENT
                                )
                            )
                        }
                        is YLBioDividedCell -> {
                            ylBioCell.copy(
                                cellAppearance = ylBioCell.cellAppearance.copy(
                                    backgroundColor = Color.TRANSPARENT
                                )
                            )
                        }
                        is YLBioSearchBarCell -> {
                            ylBioCell.copy(
                                cellAppearance = ylBioCell.cellAppearance.copy(
                                    backgroundColor = Color.TRANSPARENT
                                )
                            )
                        }
                        is YLBioCarouselCell -> {
                            ylBioCell.copy(
                                cellAppearance = ylBioCell.cellAppearance.copy(
                                    backgroundColor = Color.TRANSPARENT
                                )
                            )
                        }
                        else -> ylBioCell
                    }
                }
                else -> ylBioCell
            }
        }
    }

    override fun redirect(link: YLLink) {
        Log.d(TAG, "[redirect] link=$link")
        callback.redirect(link)
    }

    /**
     * The redirect always happens first. History is then saved from the "url" query parameter of
     * defaultHref together with the search text, and only when both are non-blank.
     */
    override fun redirectFromSearchEntry(
        link: YLLink,
        defaultHref: String,
        searchText: String
    ) {
        Log.d(TAG, "[redirectFromSearchEntry] link=$link, defaultHref=$defaultHref, searchText=$searchText")
        callback.redirect(link)
        val location = Uri.parse(defaultHref).getQueryParameter("url")
        if (!searchText.isNullOrBlank() && !location.isNullOrBlank()) {
            // Runs in viewModelScope, so a save still pending when the view model is cleared is
            // cancelled.
            viewModelScope.launch {
                useCase.addSearchHistory(location, searchText)
            }
        }
    }

    override fun historyItemClick() {
        Log.d(TAG, "[historyItemClick]")
        callback.historyItemClick()
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        Log.d(TAG, "[hideSoftwareKeyboard] ")
        callback.hideSoftwareKeyboard(searchView)
    }

    /**
     * The ViewModel needs the use case and callback, which default construction cannot supply.
     * create ignores modelClass and always builds YLTelreTorViewModel, hence the unchecked cast.
     */
    class Factory(
        private val useCase: YLTelreTorUseCase,
        private val callback: Callback,
    ) : ViewModelProvider.NewInstanceFactory() {
        companion object {
            /**
             * Used only to tag the log line in create.
             */
            private val TAG = Factory::class.java.simpleName
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Log.d(TAG, "[create] modelClass=$modelClass")
            @Suppress("UNCHECKED_CAST")
            return YLTelreTorViewModel(useCase, callback) as T
        }
    }
}
