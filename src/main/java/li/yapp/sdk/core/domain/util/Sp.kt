package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.sp as composeSpOf

/**
 * A font size in scale-independent pixels, kept free of Compose in the domain layer.
 */
@JvmInline
value class Sp(val value: Float) {
    /** The same size as a Compose TextUnit. */
    val composeSp: androidx.compose.ui.unit.TextUnit
        get() = value.composeSpOf
}

val Int.sp: Sp
    get() = Sp(toFloat())
