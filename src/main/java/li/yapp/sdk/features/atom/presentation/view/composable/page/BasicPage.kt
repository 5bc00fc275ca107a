package li.yapp.sdk.features.atom.presentation.view.composable.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint

@Composable
fun BasicPage(
    modifier: Modifier,
    blueprint: BasicPageViewBlueprint,
    spaceFactory: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Renders nothing unless the page has exactly one space and it is a main space; an empty list
    // renders nothing.
    if (blueprint.spaces.size != 1 || blueprint.spaces[0] !is MainSpaceViewBlueprint) {
        // TODO マルチスペースには対応していない
        return
    }

    spaceFactory(blueprint.spaces[0], modifier)
}
