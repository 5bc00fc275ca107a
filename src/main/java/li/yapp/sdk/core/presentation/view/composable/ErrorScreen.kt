/*
 * Shows an error message over the whole area, with an optional action button. ErrorScreen turns an
 * ErrorType into title and message strings, dims the area with 40% black and hands everything to
 * InnerErrorScreen. InnerErrorScreen stacks the title, the message and, when an ErrorActionType is
 * given, a button whose tap runs that type's onAction.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

@Composable
internal fun ErrorScreen(
    modifier: Modifier,
    errorType: ErrorType,
    type: ErrorActionType?
) {
    // The dim background is added to the caller's modifier before InnerErrorScreen adds its 40dp
    // horizontal padding. As a result the overlay covers the full width while the text is inset.
    InnerErrorScreen(
        modifier = modifier.background(Color.Black.copy(alpha = 0.4f)),
        color = Color.White,
        title = stringResource(errorType.titleResId),
        message = stringResource(errorType.messageResId),
        type = type
    )
}

@Composable
private fun InnerErrorScreen(
    modifier: Modifier = Modifier,
    color: Color,
    title: String,
    message: String,
    type: ErrorActionType? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    Box {
        // The caller's modifier goes on the Column, not the Box, so its size and background apply
        // to the centered column itself.
        Column(
            modifier = modifier.padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Center,
                color = color,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = message,
                textAlign = TextAlign.Center,
                color = color,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // With a null type the screen ends after the message, with no spacer and no button.
            // Otherwise the button label is the string resource in type.text.
            if (type != null) {
                Spacer(modifier = Modifier.height(40.dp))
                Button(
                    onClick = type.onAction
                ) {
                    Text(
                        text = stringResource(type.text),
                        color = color
                    )
                }
            }
        }
    }
}

/**
 * Renders the network error with a Reload action whose handler does nothing.
 */
@Composable
private fun PreviewErrorScreen() {
    ErrorScreen(
        modifier = Modifier.fillMaxSize(),
        errorType = ErrorType.NetworkError,
        type = ErrorActionType.Reload {}
    )
}
