package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A page: its spaces (only a single main space is drawn).
 */
data class BasicPageViewBlueprint(
    val spaces: List<ViewBlueprint>,
    override val id: String = "",
) : ViewBlueprint
