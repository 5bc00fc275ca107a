/*
 * Draws a white Material floating action button that shows a drawable icon and passes taps to
 * onClick. The current-location and search buttons both delegate to it with a fixed icon. The
 * preview renders it with the location icon and a no-op click.
 */
package li.yapp.sdk.features.shop.presentation.view.composable

import androidx.compose.ui.graphics.Color
import androidx.annotation.DrawableRes
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R

@Composable
internal fun ShopMapActionButton(
    @DrawableRes iconId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = Color.White,
    ) {
        // With contentDescription set to null, accessibility services have no label to announce
        // for the icon.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun PreviewShopMapActionButton() {
    ShopMapActionButton(
        iconId = R.drawable.ic_location,
        onClick = {},
        modifier = Modifier,
    )
}
