/*
 * Draws a loading skeleton for a point card: an empty full-width box with a 1.6 to 1 aspect ratio,
 * filled with the placeholder colour resource and with 8 dp rounded corners.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * Height follows from width through aspectRatio, e.g. 320 dp wide gives 200 dp tall. The caller's
 * modifier is applied before these settings.
 */
@Composable
internal fun PointCardLoading(modifier: Modifier) {
    // Skelton
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .background(
                color = colorResource(id = R.color.atom_point_card_placeholder_color),
                shape = RoundedCornerShape(8.dp)
            )
    )
}
