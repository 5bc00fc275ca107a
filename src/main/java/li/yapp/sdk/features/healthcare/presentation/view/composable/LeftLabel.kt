/*
 * Draws a text label in a fixed 48dp-wide slot by hosting a platform TextView inside Compose. The
 * 4dp end padding falls inside that width, which leaves 44dp for the text.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The factory builds the TextView once, and update sets its text after creation and again whenever
 * label changes.
 */
@Composable
fun LeftLabel(modifier: Modifier, label: String) {
    // The label is drawn by a classic Android view
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier
            .width(48.dp)
            .padding(end = 4.dp),
        update = { view -> view.text = label },
    )
}

@Preview
@Composable
private fun LeftLabelPreview() {
    LeftLabel(Modifier, "100000")
}
