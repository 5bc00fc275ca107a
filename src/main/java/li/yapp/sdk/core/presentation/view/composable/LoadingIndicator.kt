@file:JvmName("LoadingIndicatorKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size of a loading indicator: FullScreen for a screen or a large area, Custom for a given
 * diameter in dp (the stroke then scales with it unless given).
 */
sealed class LoadingIndicatorSize(val diameter: Dp, val strokeWidth: Dp) {
    object FullScreen : LoadingIndicatorSize(40.dp, 4.dp)

    class Custom(size: Int, strokeWidth: Int? = null) :
        LoadingIndicatorSize(size.dp, (strokeWidth ?: maxOf(2, size / 10)).dp)
}

/**
 * An endless spinning ring in color.
 */
@JvmName("LoadingIndicator_cf5BqRc")
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color,
    size: LoadingIndicatorSize,
) {
    CircularProgressIndicator(
        modifier = modifier
            .size(size.diameter)
            .then(
                if (contentDescription != null) {
                    Modifier.semantics { this.contentDescription = contentDescription }
                } else {
                    Modifier
                }
            ),
        color = color,
        strokeWidth = size.strokeWidth,
    )
}

@JvmName("_access\$Preview")
@Composable
internal fun LoadingIndicatorPreview() {
    LoadingIndicator(color = Color.Gray, size = LoadingIndicatorSize.FullScreen)
}
