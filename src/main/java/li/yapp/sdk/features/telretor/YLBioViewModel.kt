package li.yapp.sdk.features.telretor

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.domain.usecase.YLBioUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * The cells of a bio page read from tabbarLink. isLoading is true while a load runs, error holds
 * the failure of the last load, a tapped cell's link (or a search's) is sent on redirectLink, a
 * like cell whose like was tapped on likedCell and a tapped search history on historyItemClicked.
 */
class YLBioViewModel(
    val useCase: YLBioUseCase,
    val tabbarLink: YLLink?,
) : ViewModel(), YLBioNormalCell.YLBioNormalViewModelCallback, YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback, YLBioCarouselCell.YLBioCarouselViewModelCallback,
    YLBioLikeCell.YLBioLikeViewModelCallback {

    val cells = MutableStateFlow<List<YLBioCell>?>(null)
    val isLoading = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)
    val brightness = MutableStateFlow<Int?>(null)
    val redirectLink = MutableSharedFlow<YLLink>(extraBufferCapacity = 1)
    val likedCell = MutableSharedFlow<YLBioLikeCell>(extraBufferCapacity = 1)
    val historyItemClicked = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The next load asks that no cached copy be used. */
    var forceReload = false

    fun reloadData() {
        viewModelScope.launch {
            app.telretor.reloadData(this@YLBioViewModel)
        }
    }

    fun saveHistory(historyKey: String, historyValue: String) {
        viewModelScope.launch {
            app.telretor.saveHistory(this@YLBioViewModel, historyKey, historyValue)
        }
    }

    override fun redirect(link: YLLink) {
        redirectLink.tryEmit(link)
    }

    /** Opens the search's link and keeps the text in the history of defaultHref's "url" parameter. */
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        redirect(link)
        val location = Uri.parse(defaultHref).getQueryParameter("url")
        if (searchText.isNotBlank() && !location.isNullOrBlank()) saveHistory(location, searchText)
    }

    /** A tapped history, written into the search field, is searched by the page (historyItemClicked). */
    override fun historyItemClick() {
        historyItemClicked.tryEmit(Unit)
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        searchView.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    override fun toggleLike(cell: YLBioLikeCell) {
        likedCell.tryEmit(cell)
    }

    override fun onLikeAnimationEnd(cell: YLBioLikeCell) = Unit

    companion object {
        @JvmField
        val TAG: String = "YLBioViewModel"
    }
}
