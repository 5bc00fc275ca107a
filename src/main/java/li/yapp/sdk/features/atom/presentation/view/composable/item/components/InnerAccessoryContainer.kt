/*
 * Draws an item's content and its inner accessories in one Box. The content is drawn first. Then
 * each accessory is aligned inside the Box by mapping its nine-way Inner position to a Compose
 * Alignment.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/**
 * content (an item's image) with its accessories laid over it, each at its corner, edge or centre.
 */
@Composable
fun InnerAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        content()
        // Box draws its children in call order, so accessories paint over the content. Two
        // accessories at the same position overlap, with the later one on top.
        accessories.forEach { accessory ->
            Accessory(Modifier.align(accessory.appearance.position.alignment), accessory)
        }
    }
}

/**
 * This when has no else branch, so a new Inner position fails to compile until it is mapped here.
 * Left and right map to Start and End, which follow layout direction: in a right-to-left layout,
 * TopLeft lands at the top right.
 */
private val AccessoryAppearance.Position.Inner.alignment: Alignment
    get() = when (this) {
        AccessoryAppearance.Position.Inner.TopLeft -> Alignment.TopStart
        AccessoryAppearance.Position.Inner.TopCenter -> Alignment.TopCenter
        AccessoryAppearance.Position.Inner.TopRight -> Alignment.TopEnd
        AccessoryAppearance.Position.Inner.CenterLeft -> Alignment.CenterStart
        AccessoryAppearance.Position.Inner.Center -> Alignment.Center
        AccessoryAppearance.Position.Inner.CenterRight -> Alignment.CenterEnd
        AccessoryAppearance.Position.Inner.BottomLeft -> Alignment.BottomStart
        AccessoryAppearance.Position.Inner.BottomCenter -> Alignment.BottomCenter
        AccessoryAppearance.Position.Inner.BottomRight -> Alignment.BottomEnd
    }
