/*
 * Splits an item's outer accessories into those above and those below its content, using the three
 * Top positions as the test. It then lays them out in a Column as top row, content, bottom row.
 * Each row is a full-width Box in which every accessory sits at the start, centre or end.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/**
 * content with its accessories in a row above it (Top*) and a row below it (Bottom*), each at the
 * left, centre or right of its row.
 */
@Composable
fun OuterAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable () -> Unit,
) {
    // partition keeps list order within each half. Every position outside the Top set, that is any
    // Bottom one, goes below.
    val (top, bottom) = accessories.partition { it.appearance.position.isTop }
    Column(modifier = modifier) {
        AccessoryRow(top)
        content()
        AccessoryRow(bottom)
    }
}

@Composable
private fun AccessoryRow(accessories: List<Accessory<AccessoryAppearance.Position.Outer>>) {
    // An empty row emits nothing, so a side without accessories adds no height.
    if (accessories.isEmpty()) return
    Box(modifier = Modifier.fillMaxWidth()) {
        accessories.forEach { accessory ->
            Accessory(Modifier.align(accessory.appearance.position.alignment), accessory)
        }
    }
}

private val AccessoryAppearance.Position.Outer.isTop: Boolean
    get() = this == AccessoryAppearance.Position.Outer.TopLeft ||
        this == AccessoryAppearance.Position.Outer.TopCenter ||
        this == AccessoryAppearance.Position.Outer.TopRight

/**
 * Top and bottom share one mapping because the row already fixes the vertical side. Within a row,
 * accessories are centred vertically. Left and right follow layout direction.
 */
private val AccessoryAppearance.Position.Outer.alignment: Alignment
    get() = when (this) {
        AccessoryAppearance.Position.Outer.TopLeft, AccessoryAppearance.Position.Outer.BottomLeft -> Alignment.CenterStart
        AccessoryAppearance.Position.Outer.TopCenter, AccessoryAppearance.Position.Outer.BottomCenter -> Alignment.Center
        AccessoryAppearance.Position.Outer.TopRight, AccessoryAppearance.Position.Outer.BottomRight -> Alignment.CenterEnd
    }
