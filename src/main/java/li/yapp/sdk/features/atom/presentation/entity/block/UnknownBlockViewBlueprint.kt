package li.yapp.sdk.features.atom.presentation.entity.block

/**
 * A block this version can't draw; the screen shows message in its place.
 */
data class UnknownBlockViewBlueprint(
    val message: String,
    override val id: String = "",
) : BlockViewBlueprint
