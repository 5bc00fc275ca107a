@file:JvmName("AlignmentExtKt")

package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset

/** The two-dimensional alignment made of this horizontal alignment and vertical. */
fun Alignment.Horizontal.combineWith(vertical: Alignment.Vertical): Alignment {
    val horizontal = this
    return Alignment { size, space, layoutDirection ->
        IntOffset(
            horizontal.align(size.width, space.width, layoutDirection),
            vertical.align(size.height, space.height),
        )
    }
}

/** The two-dimensional alignment made of this vertical alignment and horizontal. */
fun Alignment.Vertical.combineWith(horizontal: Alignment.Horizontal): Alignment = horizontal.combineWith(this)
