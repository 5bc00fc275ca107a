/*
 * Shows a full-screen error screen for the view model's current error type, with actions built
 * from that type whose restart callback runs YLMainRestartAction.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType

@Composable
fun ErrorScreenContent(activity: YLMainActivity) {
    val errorType by activity.viewModel.errorScreenErrorType.collectAsState()
    // A null error type draws nothing, so the screen goes away once the state clears.
    errorType?.let {
        ErrorScreen(
            Modifier.fillMaxSize(),
            it,
            ErrorActionType.fromErrorType(
                it,
                { YLMainRestartAction(activity).invoke() }
            )
        )
    }
}
