// Stand-in: androidx.compose.ui.unit.Dp (a value class) under its obfuscated name. Java cannot box a value class or call its mangled members: this holds the ones the files use, on the bare float, and box(value) for the boxed Dp.
package l1

import androidx.compose.ui.unit.Dp

object e_2 {

    // Dp.equals-impl0
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    // Dp.toString-impl
    @JvmStatic
    fun b(value: Float): String = Dp(value).toString()

    // the boxed Dp of a value
    @JvmStatic
    fun box(value: Float): Dp = Dp(value)
}
