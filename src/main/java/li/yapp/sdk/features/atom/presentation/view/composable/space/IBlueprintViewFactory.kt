package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/** Draws one child blueprint of the main space (a group, block or grid cell) with the modifier given. */
typealias IBlueprintViewFactory<T> = @Composable (T, Modifier) -> Unit

/** Told the main space's measured content height, in pixels, after each measure pass. */
typealias OnContentHeightMeasurementComplete = (Int) -> Unit
