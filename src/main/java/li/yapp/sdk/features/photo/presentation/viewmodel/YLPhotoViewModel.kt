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
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/**
 * The albums of the photo tab [id]. A failed first load shows the error screen; a failed reload
 * keeps the albums shown and offers a snackbar.
 */
@HiltViewModel(assistedFactory = YLPhotoViewModel.Factory::class)
class YLPhotoViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted private val id: String,
) : ViewModel() {
    private val _cells = MutableLiveData<List<YLPhotoCell>>()
    val cells: LiveData<List<YLPhotoCell>> = _cells

    val title = MutableLiveData<String>()
    var screenName: String? = null
        private set

    /** The error screen to show, or null to hide it. */
    val errorScreen = MutableLiveData<ErrorType?>()

    /** The error of a failed reload, shown in a snackbar. */
    val reloadError = MutableLiveData<ErrorType?>()

    val isLoading = MutableLiveData(false)

    init {
        reloadData()
    }

    fun reloadData() {
        isLoading.value = true
        viewModelScope.launch {
            useCase.getPhoto(id).onSuccess {
                title.value = it.title
                screenName = it.screenName
                errorScreen.value = null
                _cells.value = it.cells
            }.onFailure {
                val errorType = ErrorType.fromNetWorkError(it)
                if (_cells.value.isNullOrEmpty()) errorScreen.value = errorType else reloadError.value = errorType
            }
            isLoading.value = false
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String): YLPhotoViewModel
    }
}
