/*
 * Turns the use case's photo-frame data flow into a LiveData list of frame cells and holds the
 * camera screen's selection, mode and button-visibility state for the view. The view supplies a
 * CallBack, and every navigation, camera or analytics action is forwarded through it; while
 * callBack is null those calls are silently dropped. Frame selection goes only through
 * onSelectFrame, which updates selectedIndex, selectedCell and selectedFrameUrl together and sends
 * the old and new positions on itemChanged so the list can redraw them. Several click handlers
 * share one clickable flag that disableClicks clears and later restores on the main looper. As a
 * lifecycle observer it reports a screen event on each resume.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

@Instrumented
class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase,
) : AndroidViewModel(application), DefaultLifecycleObserver {
    /**
     * The flow is collected only while this LiveData has an active observer. A success emits the
     * cell list, selects the first frame or clears the selection when it is empty, and shows a
     * snackbar if the data came from cache. A failure shows the error screen and emits null.
     */
    val cells: LiveData<List<YLPhotoFrameCell>?> = useCase.photoFrameData.asLiveData(Dispatchers.Default).map { result ->
        result.fold(
            onSuccess = { cacheable ->
                LogInstrumentation.d(TAG, "[reloadData][success]")
                val data = cacheable.get()
                if (data.cells.isNotEmpty()) {
                    // Each successful emission selects the first frame. If index 0 is already
                    // selected, onSelectFrame returns early, so the cell and frame URL are set here.
                    if (selectedIndex == 0) {
                        selectedCell = data.cells[0]
                        selectedFrameUrl.value = data.cells[0].url
                    }
                    onSelectFrame(0, data.cells[0])
                } else {
                    onSelectFrame(null, null)
                }

                if (cacheable.isCache) {
                    // Cached data is shown with the stored exception's error type, falling back to
                    // UnknownError when no exception was kept.
                    val errorType = cacheable.exception?.let { exception ->
                        ErrorType.fromNetWorkError(exception)
                    } ?: ErrorType.UnknownError
                    callBack?.showErrorSnackbar(errorType)
                }
                data.cells
            },
            onFailure = { error ->
                LogInstrumentation.e(TAG, "[reloadData][error] error.message=${error.message}", error)
                callBack?.showErrorScreen(ErrorType.fromNetWorkError(error))
                null
            },
        )
    }


    /**
     * A Channel with default capacity is a rendezvous, so each send in onSelectFrame suspends
     * until the collector of itemChanged receives it.
     */
    private val _itemChanged = Channel<Int>()
    val itemChanged: Flow<Int> = _itemChanged.receiveAsFlow()


    var isCameraMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var changeCameraButtonVisibility: MutableLiveData<Int> = MutableLiveData<Int>()

    var frameVisibility: MutableLiveData<Int> = MutableLiveData<Int>()

    var previewIconLeftMargin: MutableLiveData<Float> = MutableLiveData<Float>()

    var selectedFrameUrl: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Kept so that changeMode can recompute the camera-switch button visibility without being told
     * again.
     */
    private var frontCameraSupported = false
    /**
     * Shared by the shutter, library, share and camera-switch handlers, so one throttled click
     * blocks all of them.
     */
    private var clickable = true

    private var selectedCell: YLPhotoFrameCell? = null
    /**
     * Null means no frame is selected; that is the state before data arrives and after an empty
     * list.
     */
    private var selectedIndex: Int? = null

    var requestUrl: String? = null

    var callBack: CallBack? = null

    init {
        previewIconLeftMargin.value = application.resources
            .getDimension(R.dimen.photo_frame_preview_icon_margin)
        frameVisibility.value = View.INVISIBLE

        // callBack is still null here, so only the LiveData values change. Because
        // frontCameraSupported is false, the camera-switch button becomes GONE.
        changeMode(true)
    }

    fun callBackSaveAndShare() {
        selectedCell?.let { callBack?.saveAndShare(it.shareMessage, it.analytics) }
    }

    fun changeMode(value: Boolean) {
        callBack?.changeMode(value)
        isCameraMode.value = value
        updateFrontCameraSupported(frontCameraSupported)
    }

    // Ignores button clicks for the given time in milliseconds
    private fun disableClicks(time: Long) {
        clickable = false
        // Each call posts its own delayed reset. For example, a shutter tap blocks clicks for 1000
        // ms.
        Handler(Looper.getMainLooper()).postDelayed({ clickable = true }, time)
    }

    fun isItemSelected(position: Int): Boolean {
        return selectedIndex == position
    }

    fun onChangeCameraButton() {
        if (clickable) {
            LogInstrumentation.d(TAG, "[onChangeCameraButton]")

            disableClicks(500)
            callBack?.changeCamera()
        }
    }

    fun onClickBackButton() {
        LogInstrumentation.d(TAG, "[onClickBackButton]")

        changeMode(true)
    }

    fun onClickCloseButton() {
        LogInstrumentation.d(TAG, "[onClickCloseButton]")

        callBack?.finishActivity()
    }

    fun onClickLibraryButton() {
        if (clickable) {
            LogInstrumentation.d(TAG, "[onClickLibraryButton]")

            disableClicks(1500)

            selectedCell?.let { callBack?.sendEventLibrary(it.analytics) }
            callBack?.showPhotoLibrary()
        }
    }

    fun onClickRotateButton() {
        LogInstrumentation.d(TAG, "[onClickRotateButton]")

        callBack?.rotatePicture()
    }

    fun onClickSaveAndShareButton() {
        if (clickable) {
            LogInstrumentation.d(TAG, "[onClickSaveAndShareButton]")

            disableClicks(1500)
            callBackSaveAndShare()
        }
    }

    fun onClickShutterButton() {
        if (clickable) {
            LogInstrumentation.d(TAG, "[onClickShutterButton]")

            disableClicks(1000)
            selectedCell?.let { callBack?.takePicture(it.analytics) }
        }
    }

    fun onKey(): Unit? {
        // When not in camera mode the activity is finished; when the mode is true or unset, camera
        // mode is applied again. The result is null only when finishing with no callBack.
        return if (isCameraMode.value == false) {
            callBack?.finishActivity()
        } else {
            changeMode(true)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            // Takes only the first emission, waiting for one if none is ready. The screen event is
            // sent only for a success that has a screen name.
            useCase.photoFrameData.first().onSuccess { cacheable ->
                val data = cacheable.get()
                val screenName = data.screenName
                if (screenName != null) {
                    callBack?.sendScreen(screenName, data.id)
                }
            }
        }
    }

    fun onSelectFrame(position: Int?, cell: YLPhotoFrameCell?, scrollLeft: Int? = null, scrollRight: Int? = null) {
        LogInstrumentation.d(TAG, "[onClick]")

        // Reselecting the same position does nothing, and null equals null, so clearing an empty
        // selection twice is a no-op.
        if (selectedIndex == position) return

        // Scrolling happens only when both offsets are given; the data-driven calls in cells pass
        // neither.
        if (scrollLeft != null && scrollRight != null) {
            callBack?.scrollList(scrollLeft, scrollRight)
        }
        selectedFrameUrl.value = cell?.url
        val oldIndex = selectedIndex

        selectedIndex = position
        selectedCell = cell

        // Old then new position are sent so both rows refresh. Moving from 2 to 5 sends 2 then 5,
        // while selecting 0 from nothing sends only 0.
        viewModelScope.launch {
            oldIndex?.let {
                _itemChanged.send(it)
            }

            position?.let {
                _itemChanged.send(it)
            }
        }
    }

    fun reloadData() {
        // Does nothing when requestUrl is null. The result of fetchData is not read here.
        this.requestUrl?.let {
            viewModelScope.launch {
                useCase.fetchData(it)
            }
        }
    }

    fun updateFrontCameraSupported(frontCameraSupported: Boolean) {
        this.frontCameraSupported = frontCameraSupported
        // If the mode has never been set, visibility is left unchanged. Otherwise the button is
        // VISIBLE only in camera mode with a front camera, and GONE in every other case.
        isCameraMode.value?.let { isCameraOpen ->
            if (isCameraOpen && frontCameraSupported) {
                changeCameraButtonVisibility.value = View.VISIBLE
            } else {
                changeCameraButtonVisibility.value = View.GONE
            }
        }
    }

    interface CallBack {
        fun changeCamera()

        fun showErrorScreen(errorType: ErrorType)

        fun changeMode(isOpen: Boolean)

        fun finishActivity()

        fun rotatePicture()

        fun saveAndShare(message: String, analytics: YLAnalyticsEvent)

        fun scrollList(left: Int, right: Int)

        fun showPhotoLibrary()

        fun sendEventLibrary(analytics: YLAnalyticsEvent)

        fun showErrorSnackbar(errorType: ErrorType)

        fun sendScreen(screenName: String, id: String)

        fun takePicture(analytics: YLAnalyticsEvent)
    }

    class Factory(
        private val application: Application,
        private val userCase: YLPhotoFrameUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a YLPhotoFrameViewModel, so the unchecked cast
         * holds only when that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLPhotoFrameViewModel(application, userCase) as T
        }
    }

    companion object {
        private const val TAG = "YLPhotoFrameViewModel"
    }
}
