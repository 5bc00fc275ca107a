/*
 * Saves one history key-value pair through the view model's use case, suspending until done.
 */
package app.telretor

import li.yapp.sdk.features.telretor.YLBioViewModel

internal suspend fun saveHistory(
    viewModel: YLBioViewModel,
    historyKey: String,
    historyValue: String,
) {
    val useCase = viewModel.useCase
    useCase.historySave(historyKey, historyValue)
}
