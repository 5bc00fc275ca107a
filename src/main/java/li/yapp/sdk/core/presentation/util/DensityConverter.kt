package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The length in pixels of the current screen density. */
@Composable
fun convertDpToPixel(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/** This many pixels as a length in dp of the current screen density. */
@Composable
fun Int.convertPixelToDp(): Dp = with(LocalDensity.current) { this@convertPixelToDp.toDp() }

/** This many pixels as a length in dp of the current screen density. */
@Composable
fun Float.convertPixelToDp(): Dp = with(LocalDensity.current) { this@convertPixelToDp.toDp() }
