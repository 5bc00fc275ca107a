// Stand-in: androidx.compose.ui.geometry.Offset (a value class) under its obfuscated name. Java cannot box, unbox or call the mangled members of a value class: this holds the statics the files use (on the packed Long, packed as Offset packs its two floats), a(offset) for the packed value of a boxed Offset and box(packed) for the boxed one.
package C0

import androidx.compose.ui.geometry.Offset

object c_2 {

    // Offset.Zero, packed
    @JvmField
    val b: Long = 0L

    // the Offset.Companion reference, which the decompiled callers read into an unused int
    @JvmField
    val e: Int = 0

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    // the packed value of a boxed Offset
    @JvmStatic
    fun a(offset: Any): Long = (offset as Offset).let { pack(it.x, it.y) }

    // the boxed Offset of a packed value
    @JvmStatic
    fun box(packedValue: Long): Offset = Offset(d(packedValue), e(packedValue))

    // Offset.x
    @JvmStatic
    fun d(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

    // Offset.y
    @JvmStatic
    fun e(packedValue: Long): Float = Float.fromBits(packedValue.toInt())

    // Offset.times(operand)
    @JvmStatic
    fun h(packedValue: Long, operand: Float): Long = pack(d(packedValue) * operand, e(packedValue) * operand)
}
