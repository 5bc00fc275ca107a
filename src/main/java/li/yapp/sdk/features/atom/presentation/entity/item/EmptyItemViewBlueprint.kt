package li.yapp.sdk.features.atom.presentation.entity.item

/**
 * A cell that only says message (an item this version can't draw, or no items).
 */
data class EmptyItemViewBlueprint(
    val message: String,
    override val id: String = "",
) : ItemViewBlueprint
