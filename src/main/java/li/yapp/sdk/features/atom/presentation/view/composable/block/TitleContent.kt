/*
 * Renders a title block as one full-width AtomText. Its style comes from the blueprint's text
 * appearance and its string from the title, and no tap is handled here.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

/**
 * The title block's text, as wide as the block.
 */
@Composable
internal fun TitleContent(blueprint: TitleBlockViewBlueprint) {
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = blueprint.text,
        text = blueprint.title,
    )
}
