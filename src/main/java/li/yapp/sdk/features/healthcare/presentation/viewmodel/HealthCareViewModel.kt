/*
 * Loads a health-care tab's step data and exposes it as one combined state flow for the screen.
 * reloadData fetches the SDK status, the tab's settings and per-date steps through the use case.
 * It then publishes Loaded or Error into loadingState, which healthCareState merges with sdkState.
 * All coroutines run on one lazily created main-thread scope that onCleared cancels. The data
 * source starts as a static half-progress set, and targetStepViewClicked toggles it only when the
 * health-care implementation is not enabled.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import android.health.connect.HealthConnectException
import android.os.Build

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import java.time.LocalDate

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import li.yapp.sdk.support.HealthCare

internal class HealthCareViewModel(
    private val id : String,
    savedStateHandle: SavedStateHandle,
    private val application: BaseApplication,
    private val useCase: HealthCareUseCase,
) : ViewModel(){

    companion object {
        const val MAX_STEP_VALUE = 99999
    }

    interface Factory {
        fun create(id: String): HealthCareViewModel
    }

    /**
     * Must stay declared above healthCareState, because that initializer calls getScope during
     * construction; a later null initializer would drop the created scope, and onCleared could
     * then not cancel it.
     */
    private var scope: CoroutineScope? = null

    // Created lazily on first use and reused afterwards
    private fun getScope(): CoroutineScope =
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }

    override fun onCleared() {
        scope?.cancel()
        super.onCleared()
    }
    private var dataSourceType: DataSourceType = DataSourceType.StaticDataHalfProgress

    /**
     * Seeded with the status at construction and refreshed at the start of every reload.
     */
    private val sdkState : MutableStateFlow<Int?> = MutableStateFlow(useCase.getSdkStatus())
    private val loadingState : MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.Initial)

    /**
     * Carries only the loading state and SDK status. Until a collector arrives, the value is the
     * initial one with a null sdkState, and upstream stays active for 3 seconds after the last
     * collector leaves.
     */
    val healthCareState = combine(
        loadingState,
        sdkState,
    ) { loadingState, sdkState ->
        HealthCareState(loadingState, sdkState)
    }.stateIn(getScope(), SharingStarted.WhileSubscribed(3000), HealthCareState(LoadingState.Initial))

    /**
     * Read once from the saved state key; null when the key is absent.
     */
    private val _navigationTitle : MutableStateFlow<String?> = MutableStateFlow(savedStateHandle.get<String>("NAVIGATION_TITLE"))
    val navigationTitle: Flow<String?>
        get() = _navigationTitle.asStateFlow()

    /**
     * Takes the first entry dated today by the device clock, or 0 if there is none, capped at
     * MAX_STEP_VALUE; for example, 120000 becomes 99999.
     */
    private fun getTodaySteps(list: List<StepsPerDate>): Int {
        val today = LocalDate.now()
        val steps = list.firstOrNull { it.localDate == today }?.steps ?: 0
        return minOf(steps, MAX_STEP_VALUE)
    }

    // Health Connect reports an exceeded quota as an IllegalStateException wrapping error code 7
    private fun isApiQuotaExceededException(e: Throwable): Boolean {
        if (e is IllegalStateException && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val cause = e.cause as? HealthConnectException
            if (cause != null && cause.errorCode == 7) {
                return true
            }
        }
        return false
    }

    fun reloadData() {
        with(loadingState) {
            // Drops a reload requested while one is running. Loading is set synchronously, so a
            // second call made right after sees it.
            if (value == LoadingState.Loading) {
                return
            }
            value = LoadingState.Loading
            getScope().launch {
                sdkState.value = useCase.getSdkStatus()
                // Loads the tab's settings and the steps into the loading state (nothing did).
                value = try {
                    val healthData = useCase.getHealthData(id)
                    val list = useCase.getStepsPerDate(sdkState.value, dataSourceType, healthData.targetSteps, MAX_STEP_VALUE)
                    val currentStep = getTodaySteps(list)
                    // Ratio capped at 1: 4000 of 8000 gives 0.5 and 12000 of 8000 gives 1, while a
                    // target of 0 or less counts as complete.
                    val progress = if (healthData.targetSteps > 0) minOf(1f, currentStep.toFloat() / healthData.targetSteps) else 1f
                    LoadingState.Loaded(ViewData(healthData.title, currentStep, healthData.targetSteps, progress, GraphData.getList(list), healthData.incentive, healthData.appearance))
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the scope in onCleared ends the job instead of
                    // showing an error.
                    throw e
                } catch (e: Exception) {
                    LoadingState.Error(if (isApiQuotaExceededException(e)) HealthCareErrorType.ApiQuotaExceeded else HealthCareErrorType.Other)
                }
            }
        }
    }

    /**
     * ステップ数を押下したときの処理
     * HealthDataImpl有効時は何もしない
     */
    fun targetStepViewClicked() {
        if(HealthCare.isHealthCareImplNotEnable()) {
            // Flips between the two static sources, then reloads; if a load is already running,
            // that reload call is dropped.
            dataSourceType = when (dataSourceType) {
                DataSourceType.StaticDataHalfProgress -> {
                    DataSourceType.StaticDataMaxSteps
                }
                DataSourceType.StaticDataMaxSteps -> {
                    DataSourceType.StaticDataHalfProgress
                }
            }
            reloadData()
        }
    }
}
