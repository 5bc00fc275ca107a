/*
 * Loads the AR entries once, on creation, from the request URL that the assisted factory supplies.
 * A non-empty list is set on images, which stays null until then. An empty list or a failure
 * becomes one ErrorType event on errorType, so the screen shows an error and never sees an empty
 * list.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ar.data.api.YLARCoreJSON
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase

/**
 * The augmented-image AR screen: loads the images at requestUrl; an empty set or a failure is
 * reported on errorType.
 */
@HiltViewModel(assistedFactory = YLARCoreAugmentedImageViewModel.Factory::class)
class YLARCoreAugmentedImageViewModel @AssistedInject constructor(
    @Assisted private val requestUrl: String,
    private val useCase: YLARCoreAugmentedImageUseCase,
) : ViewModel() {

    private val _images = MutableLiveData<List<YLARCoreJSON.Entry>?>(null)
    val images: LiveData<List<YLARCoreJSON.Entry>?> = _images

    /**
     * A buffer of one lets tryEmit succeed without suspending. With no collector subscribed at
     * that moment, the event is dropped.
     */
    private val _errorType = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val errorType: SharedFlow<ErrorType> = _errorType.asSharedFlow()

    init {
        // Loading starts at construction, so the first observer finds the request already running.
        reloadData()
    }

    fun reloadData() {
        viewModelScope.launch {
            // A repeat call that succeeds replaces the list, and observers then rebuild the AR
            // session; an empty result leaves the old list in place.
            useCase.reloadData(requestUrl)
                .onSuccess { if (it.isEmpty()) _errorType.tryEmit(ErrorType.UnknownError) else _images.value = it }
                .onFailure { _errorType.tryEmit(ErrorType.fromNetWorkError(it)) }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(requestUrl: String): YLARCoreAugmentedImageViewModel
    }
}
