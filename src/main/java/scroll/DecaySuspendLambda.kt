package scroll

import androidx.compose.foundation.gestures.awaitFirstDown as awaitDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as AwaitPointerScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

/**
 * Builds the block that waits for a down change arriving at least 40 ms after [firstDown].
 */
fun awaitDownAfter(firstDown: PointerChange): suspend AwaitPointerScope.() -> PointerChange = {
    val firstUptime = firstDown.uptimeMillis
    viewConfiguration
    val minUptime = 40L + firstUptime
    var change: PointerChange
    do {
        // Downs earlier than 40 ms after the first are skipped. A first down at 1000 waits for one
        // at 1040 or later.
        change = awaitDown()
    } while (change.uptimeMillis < minUptime)
    change
}
