package li.yapp.sdk.core.domain.entity

/**
 * An occasion after which the store-review request is shown: its type and after how many of
 * them.
 */
data class ReviewTrigger(
    val type: Type,
    val count: Int,
) {
    /**
     * The occasions; text is the type as the CMS writes it. NOTHING is no occasion (a review
     * dialog opened without one).
     */
    enum class Type(val text: String) {
        NOTHING(""),
        LAUNCH("launch"),
        ;

        companion object {
            fun fromText(text: String): Type? = entries.firstOrNull { it != NOTHING && it.text == text }
        }
    }
}
