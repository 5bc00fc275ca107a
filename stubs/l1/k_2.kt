// Stand-in: androidx.compose.ui.unit.IntSize (a value class) under its obfuscated name. Java cannot box or unbox a value class: a(size) gives the packed value of a boxed IntSize (width in the high 32 bits, height in the low), and box(packed) the boxed one.
package l1

import androidx.compose.ui.unit.IntSize

object k_2 {

    // the packed value of a boxed IntSize
    @JvmStatic
    fun a(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

    // the boxed IntSize of a packed value
    @JvmStatic
    fun box(packedValue: Long): IntSize = IntSize((packedValue shr 32).toInt(), packedValue.toInt())
}
