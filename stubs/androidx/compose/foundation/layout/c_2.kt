// Stand-in: R8-merged androidx.compose.foundation.layout size functions (SizeKt) under their obfuscated name; Kotlin, because the real ones take Dp and carry mangled names Java cannot call.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {

    // Modifier.fillMaxSize()
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    // fillMaxWidth(fraction)
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    // fillMaxHeight(fraction)
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    // height(dp)
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    // size(dp)
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    // width(dp)
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    // wrapContentHeight(align, unbounded)
    @JvmStatic
    fun p(modifier: Modifier, align: Alignment.Vertical, unbounded: Boolean): Modifier = modifier.wrapContentHeight(align, unbounded)

    // wrapContentHeight()
    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    // wrapContentWidth(align, unbounded)
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment.Horizontal, unbounded: Boolean): Modifier = modifier.wrapContentWidth(align, unbounded)

    // wrapContentWidth()
    @JvmStatic
    fun t(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
