/*
 * Renders an accessory text as a full-width AtomContainer whose background, border, margin,
 * padding, corner radius and elevation all come from the item's appearance, with the plain text
 * drawn inside.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
internal fun AccessoryText(item: PointCardBlockViewBlueprint.AccessoryText) {
    // The background image is always pinned to the top, whatever the appearance says, and the text
    // uses default Text styling with no colour from the item.
    AtomContainer(
        modifier = Modifier.fillMaxWidth(),
        background = item.appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation
    ) {
        Text(text = item.text)
    }
}
