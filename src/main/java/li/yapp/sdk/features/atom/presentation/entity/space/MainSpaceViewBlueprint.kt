package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint

/**
 * The scrolling main space of a page and its groups.
 */
data class MainSpaceViewBlueprint(
    val groups: List<GroupViewBlueprint>,
    val background: Background,
    val margin: RectDp,
    val padding: RectDp,
    override val id: String = "",
) : ViewBlueprint
