/*
 * Loads the photos of one album through useCase.getPhotoDetail(itemId, cellId), once on
 * construction and again on each reloadData. A success publishes the title, screenName and cells
 * and clears the error screen. A failure is mapped to an ErrorType and goes to errorScreen or
 * reloadError. The assisted factory takes both ids from the caller.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/**
 * The photos of album [cellId] of the photo tab [itemId], for the album grid and the photo pager.
 */
@HiltViewModel(assistedFactory = YLPhotoDetailViewModel.Factory::class)
class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted("itemId") private val itemId: String,
    @Assisted("cellId") private val cellId: String,
) : ViewModel() {
    private val _cells = MutableLiveData<List<YLPhotoDetailCell>>()
    val cells: LiveData<List<YLPhotoDetailCell>> = _cells

    val title = MutableLiveData<String>()
    /**
     * This is a plain property, not LiveData, so it reads null until the first successful load.
     */
    var screenName: String? = null
        private set

    /** The error screen to show, or null to hide it. */
    val errorScreen = MutableLiveData<ErrorType?>()

    /** The error of a failed reload, shown in a snackbar. */
    val reloadError = MutableLiveData<ErrorType?>()

    init {
        reloadData()
    }

    fun reloadData() {
        // Each call launches its own coroutine, which is cancelled when the view model is cleared.
        // If two reloads overlap, the one that finishes last writes the shown state.
        viewModelScope.launch {
            useCase.getPhotoDetail(itemId, cellId).onSuccess {
                title.value = it.title
                screenName = it.screenName
                // The error is cleared before the cells are set, so the error view is already
                // hidden when the list arrives.
                errorScreen.value = null
                _cells.value = it.cells
            }.onFailure {
                val errorType = ErrorType.fromNetWorkError(it)
                // If the first load fails, cells are still null, so the error screen is shown. If
                // a later load fails after 3 cells were loaded, those cells stay and reloadError
                // is set. An earlier empty list counts as no cells.
                if (_cells.value.isNullOrEmpty()) errorScreen.value = errorType else reloadError.value = errorType
            }
        }
    }

    /**
     * The "itemId" and "cellId" qualifiers match the constructor, so Dagger keeps the two String
     * arguments apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("itemId") itemId: String, @Assisted("cellId") cellId: String): YLPhotoDetailViewModel
    }
}
