package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

/**
 * The scroll menu screen: the menu read from the tab's address and the selected page. In loop
 * mode the selected index may run past the number of items (the strip counts on); the page is
 * the index modulo the count.
 */
class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase,
) : AndroidViewModel(application) {

    private val _scrollMenuData = MutableStateFlow<ScrollMenuData?>(null)
    val scrollMenuData: StateFlow<ScrollMenuData?> = _scrollMenuData

    private val _currentIndex = MutableStateFlow<Int?>(null)
    val currentIndex: StateFlow<Int?> = _currentIndex

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<ErrorType?>(null)
    val error: StateFlow<ErrorType?> = _error

    fun loadData(url: String) {
        _isLoading.value = true
        _error.value = null
        viewModelScope.launch {
            getScrollMenuDataUseCase(url)
                .onSuccess {
                    _scrollMenuData.value = it
                    if (_currentIndex.value == null && it.items.isNotEmpty()) _currentIndex.value = 0
                }
                .onFailure { _error.value = ErrorType.fromNetWorkError(it) }
            _isLoading.value = false
        }
    }

    /** The item picked in the strip (or the page swiped to). */
    fun onTabSelected(index: Int) {
        _currentIndex.value = index
    }

    /** The page of [index]: the index modulo the number of items. */
    fun pageOf(index: Int): Int {
        val size = _scrollMenuData.value?.items?.size ?: return 0
        return if (size == 0) 0 else index % size
    }
}
