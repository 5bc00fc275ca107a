// Stand-in: androidx.compose.ui.geometry.CornerRadius (a value class) under its obfuscated name. Java cannot call the mangled members of a value class: this holds the ones the files use, on the packed Long (x in the high 32 bits, y in the low, as CornerRadius packs them).
package C0

import androidx.compose.ui.geometry.CornerRadius

object a_2 {

    // the CornerRadius.Companion reference, which the decompiled callers read into an unused int
    @JvmField
    val b: Int = 0

    private fun box(packedValue: Long): CornerRadius =
        CornerRadius(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))

    // CornerRadius.equals-impl0
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = box(first) == box(second)

    // CornerRadius.toString-impl
    @JvmStatic
    fun d(packedValue: Long): String = box(packedValue).toString()
}
