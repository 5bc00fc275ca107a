/*
 * Picks what the health screen shows from a LoadingState, and lays out the loaded step data as one
 * scrolling column. HealthScreen maps each state to nothing, a loading screen, an error screen or
 * HealthCareView. HealthCareView stacks the step target card, the incentive card and the step
 * history. User actions flow back through the optional HealthCareInterface. When it is null, every
 * tap and reload does nothing, because each call is a safe call.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.sdk.features.introduction.presentation.model.GraphData

@Composable
fun HealthCareView(
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    label: String,
    progress: Float,
    incentive: HealthData.Incentive?,
    list: List<GraphData>,
    hci: HealthCareInterface?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The click has no indication, so tapping the step card opens the tracking address without
        // a ripple.
        TargetStepView(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { hci?.openTrackingUrl("tracking-url") },
            currentStep = currentStep,
            targetStep = targetStep,
            appearance = appearance,
            progress = progress,
        )
        // The button is enabled only at exact full progress: 1.0 shows it, while 0.999 keeps it
        // hidden. A null incentive falls back to an empty url here, but IncentiveView draws
        // nothing for a null incentive, so that path cannot be tapped.
        IncentiveView(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            background = appearance.background,
            incentive = incentive,
            enableButton = progress == 1F,
            onClick = { hci?.openIncentiveUrl(incentive?.url ?: "", label) }
        )
        StepHistoryView(
            list = list,
            appearance = appearance
        )
    }
}

/**
 * hci defaults to null so the previews can render the screen without any callbacks.
 */
@Composable
fun HealthScreen(
    loadingState: LoadingState,
    hci: HealthCareInterface? = null
) {
    when (loadingState) {
        // Initial draws nothing at all and leaves the area blank.
        LoadingState.Initial -> Unit
        is LoadingState.Loaded -> HealthCareView(
            currentStep = loadingState.viewData.currentStep,
            targetStep = loadingState.viewData.targetStep,
            appearance = loadingState.viewData.appearance,
            label = loadingState.viewData.label,
            progress = loadingState.viewData.progress,
            incentive = loadingState.viewData.incentive,
            list = loadingState.viewData.graphDataList,
            hci = hci
        )
        LoadingState.Loading -> {
            LoadingScreen(type = LoadingScreenType.ScreenWithNavigationBar)
        }
        is LoadingState.Error -> {
            // This when is used as a value, so it must cover every HealthCareErrorType; a new
            // error kind will not compile until it is mapped here. A quota error is shown as a
            // server error.
            val errorType = when (loadingState.healthCareErrorType) {
                HealthCareErrorType.ApiQuotaExceeded -> ErrorType.ServerError
                HealthCareErrorType.Other -> ErrorType.UnknownError
            }
            // The error view fills the screen on white so it fully covers the area, and its reload
            // action asks hci to reload.
            ErrorScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                errorType = errorType,
                type = ErrorActionType.Reload(onAction = { hci?.reload() }),
            )
        }
    }
}

/**
 * Renders the loaded layout from the preview view data.
 */
@Preview
@Composable
private fun HealthScreenPreview() {
    HealthScreen(loadingState = LoadingState.Loaded(ViewData.getInstanceForPreview()))
}

/**
 * Renders the Initial state, which shows an empty screen.
 */
@Preview
@Composable
private fun HealthScreenPreviewEmpty() {
    HealthScreen(loadingState = LoadingState.Initial)
}
