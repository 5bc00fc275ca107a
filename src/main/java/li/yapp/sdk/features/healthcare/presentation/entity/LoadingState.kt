/*
 * Load states of the health-care screen: not started, in progress, done with its view data, or
 * failed with a HealthCareErrorType.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

sealed class LoadingState {
    object Initial : LoadingState()
    object Loading : LoadingState()
    data class Loaded(val viewData: ViewData) : LoadingState()
    data class Error(val healthCareErrorType: HealthCareErrorType) : LoadingState()
}
