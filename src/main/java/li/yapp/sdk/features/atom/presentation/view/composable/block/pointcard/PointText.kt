package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * A card's points: the value and its unit on one line, each in its own text style. The callers lay
 * it out right to left, so the unit comes first to end up right of the value.
 */
@Composable
internal fun PointText(item: PointCardBlockViewBlueprint.Item, pointText: PointCardBlockViewBlueprint.PointText) {
    Row(modifier = Modifier.padding(pointText.appearance.padding), verticalAlignment = Alignment.Bottom) {
        AtomText(appearance = pointText.appearance.unit, text = pointText.unit)
        AtomText(appearance = pointText.appearance.point, text = pointText.point)
    }
}

@Composable
internal fun PointTextContent(barcode: PointCardBlockViewBlueprint.Item.Barcode, text: PointCardBlockViewBlueprint.PointText) =
    PointText(barcode, text)
