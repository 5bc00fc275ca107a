/*
 * Current-location map button: the shared action button preset with the ic_location drawable,
 * passing onClick and modifier through unchanged.
 */
package li.yapp.sdk.features.shop.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.R

@Composable
internal fun ShopMapCurrentLocationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ShopMapActionButton(iconId = R.drawable.ic_location, onClick = onClick, modifier = modifier)
