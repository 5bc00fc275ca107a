@file:JvmName("DpKt")

package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * A length in density-independent pixels, kept free of Compose in the domain layer.
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    /** The same length as a Compose Dp. */
    val composeDp: androidx.compose.ui.unit.Dp
        get() = value.dp

    /** True for any length other than zero. */
    fun isSet(): Boolean = value != 0f

    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    operator fun minus(other: Dp): Dp = Dp(value - other.value)

    operator fun div(other: Int): Dp = Dp(value / other)

    operator fun div(other: Float): Dp = Dp(value / other)

    operator fun times(other: Float): Dp = Dp(value * other)

    override operator fun compareTo(other: Dp): Int = value.compareTo(other.value)

    fun coerceAtLeast(minimumValue: Dp): Dp = if (this < minimumValue) minimumValue else this

    /** The length in pixels of the given resources' display, rounded. */
    fun toPixel(resources: Resources): Int = (value * resources.displayMetrics.density).roundToInt()

    companion object {
        /*
         * The compiled callers in Java name the members of this value class by their JVM names
         * (with '_' for '-'); these give them those names.
         */
        @JvmStatic
        @JvmName("getComposeDp_D9Ej5fM")
        fun composeDpOf(dp: Dp): androidx.compose.ui.unit.Dp = dp.composeDp

        @JvmStatic
        @JvmName("plus_j6x2Ah0")
        fun plusOf(dp: Dp, other: Dp): Dp = dp + other

        @JvmStatic
        @JvmName("constructor_impl")
        fun constructorImpl(value: Float): Float = value

        @JvmStatic
        @JvmName("box_impl")
        fun boxImpl(value: Float): Any = Dp(value)
    }
}

/**
 * A text size in scale-independent pixels, kept free of Compose in the domain layer.
 */
@JvmInline
value class Sp(val value: Float) {
    /** The same size as a Compose TextUnit in sp. */
    val composeSp: androidx.compose.ui.unit.TextUnit
        get() = value.sp
}

val Int.dp: Dp
    get() = Dp(this.toFloat())

val Float.dp: Dp
    get() = Dp(this)

val Int.sp: Sp
    get() = Sp(this.toFloat())

val Float.sp: Sp
    get() = Sp(this)

/** The same as [dp], for callers that ask with a call. */
@JvmName("toDp")
fun Int.getDp(): Dp = Dp(this.toFloat())
