/*
 * Drives the coupon detail screen: reloadData fetches a cell through the use case, and show
 * publishes it and restarts the use countdown and the expiry countdown jobs. Taps arrive through
 * the click handlers, which change the confirmation, zoom and favorite state or emit one-off
 * Events on a buffered shared flow. After a successful use, screen brightness is released, a used
 * event is posted app-wide and the coupon is fetched again with forceReload, so show runs anew on
 * the updated cell.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coupon.detail2.BarcodeDisplayPredicate
import app.coupon.detail2.CouponCountdownStateCollector
import app.coupon.detail2.ExpirationCountdownStateCollector
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import java.util.Date

/**
 * クーポン詳細. The fragment sets url and calls reloadData. Use asks for a confirmation first; a
 * countdown coupon then counts down (screen bright, barcode shown) and is used when it runs out,
 * any other coupon is used at once.
 */
class YLCouponDetailViewModel(
    application: Application,
    private val useCase: YLCouponDetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val reviewUseCase: ReviewUseCase,
    private val countdownUseCase: CountdownUseCase
) : AndroidViewModel(application) {

    /** What the fragment does for the view model. */
    sealed class Event {
        object Finish : Event()
        /**
         * Carries the coupon title; onCopyClick emits it.
         */
        data class Copy(val text: String) : Event()
        /**
         * Emitted when loading or using the coupon fails, after the throwable has been logged.
         */
        data class Error(val throwable: Throwable) : Event()
    }

    /**
     * Must be set before reloadData, which passes it as is to both use case calls.
     */
    var url: String = ""

    private val _couponData = MutableLiveData<YLCouponDetailCell>()
    val couponData: LiveData<YLCouponDetailCell> = _couponData
    /**
     * Holds the same cell as _couponData, which feeds the layout and the click handlers; starting
     * at null lets isBarcodeShown wait through filterNotNull until the first cell arrives. show
     * and onUseClick set both together.
     */
    private val couponDataFlow = MutableStateFlow<YLCouponDetailCell?>(null)

    val countdownRemain = MutableLiveData<String>()
    /**
     * Reset to the design's long-time colour whenever a countdown starts; it is null when the cell
     * has no design config.
     */
    val countdownTimeColor = MutableLiveData<Int?>()
    /**
     * Filled by showExpirationCountdown.
     */
    val expirationRemain = MutableLiveData<String>()
    /**
     * Starts false and is replaced in show; onFavoriteClick changes it only after the save
     * succeeds.
     */
    val isFavorite = MutableLiveData(false)

    /**
     * True between the first and second tap on use; onNotUseClick and the second tap reset it.
     */
    private val _isUseConfirmShowing = MutableStateFlow(false)
    val isUseConfirmShowing: StateFlow<Boolean> = _isUseConfirmShowing

    private val isBarcodeZoomed = MutableStateFlow(false)

    /**
     * True while the cell shows its countdown area, and set false once a use succeeds.
     */
    private val _needScreenBrightness = MutableStateFlow(false)
    val needScreenBrightness: Flow<Boolean> = _needScreenBrightness

    /**
     * tryEmit never suspends; the 8 extra slots hold events a slow collector has not taken yet,
     * and events emitted while nothing collects are not kept.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val events: SharedFlow<Event> = _events

    /** Whether the barcode is shown: while the countdown runs, unless confirming or zoomed. */
    @Suppress("UNCHECKED_CAST")
    val isBarcodeShown: Flow<Boolean> = combine(
        couponDataFlow.filterNotNull(),
        _isUseConfirmShowing,
        isBarcodeZoomed,
        BarcodeDisplayPredicate(4, null) as suspend (YLCouponDetailCell, Boolean, Boolean) -> Boolean
    )

    /**
     * Kept so that a later show can cancel the running countdowns before it starts new ones,
     * leaving one collector per countdown.
     */
    private var countdownJob: Job? = null
    private var expirationJob: Job? = null

    /**
     * With forceReload true the use case's reloadData is asked, otherwise getCoupon; useCoupon
     * passes true after a use. A failure changes no state and only logs and emits Error.
     */
    fun reloadData(forceReload: Boolean = false) {
        viewModelScope.launch {
            val result = if (forceReload) useCase.reloadData(url) else useCase.getCoupon(url)
            result.fold(
                onSuccess = { show(it) },
                onFailure = {
                    LogInstrumentation.e(TAG, "[reloadData] ${it.message}", it)
                    _events.tryEmit(Event.Error(it))
                }
            )
        }
    }

    /**
     * The cell is published before the jobs start, so the layout and isBarcodeShown already hold
     * it when the countdown begins.
     */
    private suspend fun show(cell: YLCouponDetailCell) {
        _couponData.value = cell
        couponDataFlow.value = cell
        isFavorite.value = isFavorite(cell.id)
        _needScreenBrightness.value = cell.countdownContainerVisibility == View.VISIBLE
        // Cancelled even when the new cell has no countdown, so a reload stops the earlier one.
        countdownJob?.cancel()
        val start = cell.countdownStartDate
        if (cell.countdownContainerVisibility == View.VISIBLE && start != null) {
            // The end is countdownTime seconds after the start, e.g. a countdownTime of 30 ends 30
            // 000 ms after countdownStartDate.
            startCountdown(cell, Date(start.time + cell.countdownTime * 1000L))
        }
        expirationJob?.cancel()
        val end = cell.endDate
        // The expiry countdown runs only for an unused coupon whose end date is still ahead.
        if (!cell.isUsed && end != null && end.after(Date())) {
            expirationJob = viewModelScope.launch {
                countdownUseCase.countdown(end).collect(ExpirationCountdownStateCollector(this@YLCouponDetailViewModel))
            }
        }
    }

    /**
     * The coupon is used in the same job once the countdown flow completes, so cancelling
     * countdownJob before the end keeps the coupon from being used.
     */
    private fun startCountdown(cell: YLCouponDetailCell, end: Date) {
        countdownTimeColor.value = cell.designConfig?.countdownLongTimeColor
        countdownJob = viewModelScope.launch {
            countdownUseCase.countdown(end).collect(CouponCountdownStateCollector(this@YLCouponDetailViewModel))
            useCoupon(cell)
        }
    }

    /** The first tap asks for a confirmation; a tap while it shows uses the coupon. */
    fun onUseClick() {
        // Does nothing until a coupon has loaded.
        val cell = _couponData.value ?: return
        if (!_isUseConfirmShowing.value) {
            _isUseConfirmShowing.value = true
            return
        }
        _isUseConfirmShowing.value = false
        // The use case records the start and returns the end; the start is worked back from it,
        // e.g. an end at t and a countdownTime of 30 give t minus 30 000 ms. The copy hides the
        // use button and shows the countdown before the job starts.
        if (cell.isCountdownCoupon) {
            val end = useCase.startCountdown(cell)
            val started = cell.copy(
                countdownStartDate = Date(end.time - cell.countdownTime * 1000L),
                countdownContainerVisibility = View.VISIBLE,
                useButtonVisibility = View.GONE
            )
            _couponData.value = started
            couponDataFlow.value = started
            _needScreenBrightness.value = true
            startCountdown(started, end)
        } else {
            // useCoupon suspends, so it runs in a new coroutine.
            viewModelScope.launch { useCoupon(cell) }
        }
    }

    fun onNotUseClick() {
        _isUseConfirmShowing.value = false
    }

    fun onBarcodeClick() {
        isBarcodeZoomed.value = !isBarcodeZoomed.value
    }

    /**
     * The new value is worked out before the launch; a failed save leaves both the flag and the
     * event bus untouched.
     */
    fun onFavoriteClick() {
        val cell = _couponData.value ?: return
        // A null value counts as not favorite, so the first tap saves true.
        val favorite = !(isFavorite.value ?: false)
        viewModelScope.launch {
            favoriteUseCase.setFavorite(cell.id, favorite).onSuccess {
                isFavorite.value = favorite
                EventSingleton.savedFavorites.post(YLFavoriteSaveDoneEvent(cell.id, favorite))
            }
        }
    }

    fun onCloseClick() {
        _events.tryEmit(Event.Finish)
    }

    fun onCopyClick() {
        val cell = _couponData.value ?: return
        _events.tryEmit(Event.Copy(cell.title))
    }

    /**
     * Both paths come back to the screen: success releases brightness, posts the used event and
     * reloads with forceReload, and failure is logged and emitted as Error.
     */
    private suspend fun useCoupon(cell: YLCouponDetailCell) {
        useCase.useCoupon(cell).fold(
            onSuccess = {
                _needScreenBrightness.value = false
                EventSingleton.usedCoupon.post(YLCouponUsedEvent(cell.id))
                reloadData(true)
            },
            onFailure = {
                LogInstrumentation.e(TAG, "[useCoupon] ${it.message}", it)
                _events.tryEmit(Event.Error(it))
            }
        )
    }

    /**
     * Any positive day count picks the days string alone, e.g. (2, 5, 0, 0) shows 2 days; with 0
     * days hours, minutes and seconds are shown.
     */
    private fun showExpirationCountdown(days: Int, hours: Int, minutes: Int, seconds: Int) {
        val application = getApplication<Application>()
        expirationRemain.value = if (days > 0) {
            application.getString(R.string.coupon_remain_days, days)
        } else {
            application.getString(R.string.coupon_remain_hours, hours, minutes, seconds)
        }
    }

    /**
     * False when the favorite ids cannot be read.
     */
    private suspend fun isFavorite(id: String): Boolean =
        favoriteUseCase.getFavoriteIds().getOrNull()?.contains(id) ?: false

    companion object {
        @JvmField
        val TAG: String = "YLCouponDetailViewModel"

        /**
         * Static bridges under fixed JVM names that let code outside the class call these private
         * members.
         */
        @JvmStatic
        @JvmName("_access\$showExpirationCountdown")
        fun accessShowExpirationCountdown(viewModel: YLCouponDetailViewModel, days: Int, hours: Int, minutes: Int, seconds: Int) =
            viewModel.showExpirationCountdown(days, hours, minutes, seconds)

        @JvmStatic
        @JvmName("_access\$isFavorite")
        suspend fun accessIsFavorite(viewModel: YLCouponDetailViewModel, id: String): Boolean = viewModel.isFavorite(id)
    }
}
