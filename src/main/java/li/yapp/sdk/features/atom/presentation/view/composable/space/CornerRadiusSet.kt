package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.geometry.CornerRadius

/** The four corner radii of a container's inner shape, which clips what the container holds. */
data class CornerRadiusSet(
    val topStart: CornerRadius,
    val topEnd: CornerRadius,
    val bottomEnd: CornerRadius,
    val bottomStart: CornerRadius,
)
