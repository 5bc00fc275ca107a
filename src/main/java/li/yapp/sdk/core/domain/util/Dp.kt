package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.dp

/**
 * A length in density-independent pixels, kept free of Compose in the domain layer.
 */
@JvmInline
value class Dp(val value: Float) {
    /** The same length as a Compose Dp. */
    val composeDp: androidx.compose.ui.unit.Dp
        get() = value.dp
}
