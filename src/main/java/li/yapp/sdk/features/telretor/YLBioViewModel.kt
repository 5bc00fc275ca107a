package li.yapp.sdk.features.telretor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.domain.usecase.YLBioUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * The cells of a bio page read from tabbarLink. isLoading is true while a load runs, error holds
 * the failure of the last load, and a tapped cell's link is sent on redirectLink.
 */
class YLBioViewModel(
    val useCase: YLBioUseCase,
    val tabbarLink: YLLink?,
) : ViewModel(), YLBioNormalCell.YLBioNormalViewModelCallback {

    val cells = MutableStateFlow<List<YLBioCell>?>(null)
    val isLoading = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)
    val brightness = MutableStateFlow<Int?>(null)
    val redirectLink = MutableSharedFlow<YLLink>(extraBufferCapacity = 1)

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

    companion object {
        @JvmField
        val TAG: String = "YLBioViewModel"
    }
}
