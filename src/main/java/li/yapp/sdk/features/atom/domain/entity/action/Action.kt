package li.yapp.sdk.features.atom.domain.entity.action

/**
 * What a tap does: open url as type (a tab type or a link kind) with param. EMPTY does nothing.
 */
data class Action(
    val url: String,
    val type: String,
    val param: String,
) {
    val hasAction: Boolean
        get() = url.isNotEmpty()

    companion object {
        @JvmField
        val EMPTY = Action("", "", "")
    }
}
