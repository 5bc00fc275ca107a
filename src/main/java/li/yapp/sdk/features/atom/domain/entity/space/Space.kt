package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.atom.domain.entity.group.Group

/**
 * An area of a page. The main space scrolls vertically through its groups.
 */
sealed class Space {
    abstract val id: String
    abstract val appearance: ContainerAppearance
    abstract val groups: List<Group>
}

data class MainSpace(
    override val id: String,
    override val appearance: ContainerAppearance,
    override val groups: List<Group>,
) : Space()
