package li.yapp.sdk.features.atom.presentation.entity

/**
 * The page while it loads.
 */
data class ProgressViewBlueprint(
    override val id: String = "progress",
) : ViewBlueprint

/**
 * The page when it could not be loaded: message and a retry.
 */
data class ErrorViewBlueprint(
    val message: String,
    override val id: String = "error",
) : ViewBlueprint
