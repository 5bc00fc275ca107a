/*
 * Drives the coupon list: reloadData shows LOADING, reads the favorite ids and the design's cell
 * margin scaled by screen density, and asks the use case for a page whose title, empty-message
 * colour and cells it publishes before setting SUCCESS, EMPTY or ERROR. Each cell list passed to
 * startExpirationCountdownForEach replaces the running countdown job, and countdown builds one
 * cell's flow. showUsed and switchFavorite change a cell in place rather than publishing a new
 * list.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.coupon.detail2.CountdownCompletionLogger
import app.coupon.detail2.StartCountdownForEachCoroutine
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.domain.CountdownState
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * クーポン一覧. The fragment sets url, then reloadData fills cellsFlow; cells with a running
 * countdown count down while the list is shown and are used when it runs out.
 */
class YLCouponViewModel(
    application: Application,
    private val useCase: YLCouponUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val countdownUseCase: CountdownUseCase
) : AndroidViewModel(application) {

    /**
     * LOADING is the start value and is set again at each reload.
     */
    enum class State { LOADING, SUCCESS, EMPTY, ERROR }

    /**
     * Must be set before reloadData.
     */
    var url: String = ""

    private val _cellsFlow = MutableStateFlow<List<YLCouponCell>>(emptyList())
    val cellsFlow: StateFlow<List<YLCouponCell>> = _cellsFlow

    /**
     * Used until a page supplies its own colour.
     */
    private val _emptyMessageColor = MutableStateFlow(DEFAULT_EMPTY_MESSAGE_COLOR)
    val emptyMessageColor: StateFlow<Int> = _emptyMessageColor

    private val _state = MutableStateFlow(State.LOADING)
    val state: StateFlow<State> = _state

    /**
     * Only one job runs; each call to startExpirationCountdownForEach cancels the previous one.
     */
    private var countdownJob: Job? = null

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title

    fun reloadData() {
        viewModelScope.launch {
            _state.value = State.LOADING
            // A failed read of the favorite ids becomes an empty list rather than stopping the
            // load.
            val favoriteIds = favoriteUseCase.getFavoriteIds().getOrNull().orEmpty()
            val density = getApplication<Application>().resources.displayMetrics.density
            // first() waits for the first design settings, and toInt truncates, e.g. a margin of 3
            // at density 2.75 gives 8.25, so 8 pixels.
            val margin = (getApplicationDesignSettingsUseCase.observe().first().list.cellMargin.value * density).toInt()
            useCase.reloadData(url, favoriteIds, margin).fold(
                onSuccess = { page ->
                    _title.value = page.data.title
                    _emptyMessageColor.value = page.emptyMessageColor
                    _cellsFlow.value = page.data.cells
                    _state.value = if (page.data.cells.isEmpty()) State.EMPTY else State.SUCCESS
                },
                onFailure = {
                    LogInstrumentation.e(TAG, "[reloadData] ${it.message}", it)
                    _state.value = State.ERROR
                }
            )
        }
    }

    /**
     * Counts down every cell of [cells] that shows its countdown, in place of the cells counted
     * before; returns at once, so each new list of cells is taken as it comes.
     */
    @Suppress("UNCHECKED_CAST", "RedundantSuspendModifier")
    suspend fun startExpirationCountdownForEach(cells: List<YLCouponCell>) {
        // Cancelled first so that cells from an earlier list stop counting.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch(block = StartCountdownForEachCoroutine(cells, this, null) as suspend CoroutineScope.() -> Unit)
            .apply { invokeOnCompletion(CountdownCompletionLogger.INSTANCE as (Throwable?) -> Unit) }
    }

    /** The countdown of [cell]'s use, which ends countdownTime seconds after it started. */
    fun countdown(cell: YLCouponCell): Flow<CountdownState> {
        // A countdown that has not started counts from now, e.g. a countdownTime of 60 ends one
        // minute after this call.
        val start = cell.coupon.countdownStartDate ?: Date()
        return countdownUseCase.countdown(Date(start.time + cell.countdownTime * 1000L))
    }

    /**
     * The cell's flag flips only when the save succeeds; the list is not published again.
     */
    fun switchFavorite(cell: YLCouponCell) {
        viewModelScope.launch {
            val isFavorite = !cell.isFavorite
            favoriteUseCase.setFavorite(cell.coupon.id, isFavorite).onSuccess {
                cell.isFavorite = isFavorite
                EventSingleton.savedFavorites.post(YLFavoriteSaveDoneEvent(cell.coupon.id, isFavorite))
            }
        }
    }

    /** Updates a used coupon's cell in place, for a coupon used on another screen. */
    fun onCouponUsed(id: String) {
        // Every cell with that id is marked; an unknown id changes nothing.
        _cellsFlow.value.filter { it.coupon.id == id }.forEach { showUsed(it) }
    }

    /**
     * A failure is only logged, and the cell stays unused.
     */
    private fun useCoupon(cell: YLCouponCell) {
        viewModelScope.launch {
            useCase.useCoupon(cell).fold(
                onSuccess = {
                    showUsed(cell)
                    EventSingleton.usedCoupon.post(YLCouponUsedEvent(cell.coupon.id))
                },
                onFailure = { LogInstrumentation.e(TAG, "[useCoupon] ${it.message}", it) }
            )
        }
    }

    private fun showUsed(cell: YLCouponCell) {
        // Records the current time in the yyyy/MM/dd HH:mm pattern with the Japanese locale.
        cell.usedDate.value = SimpleDateFormat(DATE_FORMAT, Locale.JAPAN).format(Date())
        cell.usedLabelText.value = cell.usedText
        cell.usedVisibility.value = View.VISIBLE
        cell.maskVisibility.value = View.VISIBLE
    }

    companion object {
        @JvmField
        val TAG: String = "YLCouponViewModel"

        private const val DATE_FORMAT = "yyyy/MM/dd HH:mm"
        private const val DEFAULT_EMPTY_MESSAGE_COLOR = 0xFF888888.toInt()

        /**
         * Static bridge under a fixed JVM name that lets code outside the class use a coupon.
         */
        @JvmStatic
        @JvmName("_access\$useCoupon")
        fun accessUseCoupon(viewModel: YLCouponViewModel, cell: YLCouponCell) = viewModel.useCoupon(cell)
    }
}
