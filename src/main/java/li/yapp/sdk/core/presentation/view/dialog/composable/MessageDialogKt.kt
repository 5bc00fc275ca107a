/*
 * Shows a Material alert dialog with an optional title, a message body and one OK button. The
 * button and any outside dismissal call the same onDismissRequest, and the two previews render the
 * dialog with and without a title.
 */
@file:JvmName("MessageDialogKt")

package li.yapp.sdk.core.presentation.view.dialog.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * titleがnullの場合はタイトルなしで表示されます
 */
@Composable
public fun MessageDialog(
    title: String?,
    message: String,
    onDismissRequest: () -> Unit = {}
) {
    // A null title leaves the title slot out entirely instead of passing an empty Text.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = "OK")
            }
        },
        title = title?.let { { Text(text = it) } },
        text = { Text(text = message) }
    )
}

@Preview
@Composable
private fun MessageDialogPreview() {
    MessageDialog(title = null, message = "Error message", onDismissRequest = {})
}

@Preview
@Composable
private fun MessageDialogPreviewWithTitle() {
    MessageDialog(title = "Error message", message = "Error message", onDismissRequest = {})
}
