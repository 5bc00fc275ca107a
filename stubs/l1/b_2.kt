// Stand-in: androidx.compose.ui.unit.Density under its obfuscated name. Its Dp conversions take or give the value class Dp and carry mangled names Java cannot call: U and J hand on to them for a given Density, on bare floats.
package l1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object b_2 {

    // Density.toPx(dp)
    @JvmStatic
    fun U(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    // Density.toDp(px): the Dp value
    @JvmStatic
    fun J(density: Density, px: Int): Float = with(density) { px.toDp().value }
}
