// Stand-in: androidx.compose.ui.graphics.Color (a value class) under its obfuscated name. Java cannot box, unbox or call the mangled members of a value class: this holds the constants (packed Long values) and functions the files use, a(color) for the packed value of a boxed Color and box(packed) for the boxed one.
package D0

import androidx.compose.ui.graphics.Color

object q_2 {

    // Color.Companion
    @JvmField
    val b: Color.Companion = Color.Companion

    // Color.Black
    @JvmField
    val c: Long = Color.Black.value.toLong()

    // Color.Gray
    @JvmField
    val e: Long = Color.Gray.value.toLong()

    // Color.White
    @JvmField
    val g: Long = Color.White.value.toLong()

    // Color.Transparent
    @JvmField
    val m: Long = Color.Transparent.value.toLong()

    // Color.Unspecified
    @JvmField
    val n: Long = Color.Unspecified.value.toLong()

    // the packed value of a boxed Color
    @JvmStatic
    fun a(color: Any): Long = (color as Color).value.toLong()

    // the boxed Color of a packed value
    @JvmStatic
    fun box(value: Long): Color = Color(value.toULong())

    // Color.copy(alpha = alpha)
    @JvmStatic
    fun b(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()

    // Color.equals-impl0
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = first == second

    // Color.alpha
    @JvmStatic
    fun d(value: Long): Float = Color(value.toULong()).alpha

    // Color.toString-impl
    @JvmStatic
    fun i(value: Long): String = Color(value.toULong()).toString()
}
