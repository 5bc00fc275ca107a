// Stand-in: R8-merged androidx.compose.foundation background and clickable functions under their obfuscated name; Kotlin, because the real ones take Color and carry mangled names Java cannot call.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {

    // background(color, shape)
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    // clickable(enabled, onClick); bit 1 of defaults leaves enabled at true (bits 2 and 4: label and role, always default here)
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = onClick)
}
