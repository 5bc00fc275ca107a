/*
 * Draws the no-image tile: a full-width box filled with the given color, its height set from the
 * ratio's widthRatio, with the no-image icon centered and left unscaled.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio

@Composable
@JvmName("AtomNoImage_3IgeMak")
fun AtomNoImage(
    modifier: Modifier = Modifier,
    color: Color,
    aspectRatio: Ratio,
) {
    // The caller's modifier comes first, so a clip passed in by renderErrorContent also cuts the
    // background fill to rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = color,
                shape = RectangleShape,
            )
            .aspectRatio(aspectRatio.widthRatio),
        contentAlignment = Alignment.Center,
    ) {
        // ContentScale.None keeps the icon at its intrinsic size rather than stretching it to the
        // box.
        Image(
            painter = painterResource(R.drawable.ic_atom_no_image),
            contentDescription = null,
            contentScale = ContentScale.None,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // A light gray 4:3 sample for the design preview.
    AtomNoImage(
        color = Color.LightGray,
        aspectRatio = Ratio(4F, 3F),
    )
}
