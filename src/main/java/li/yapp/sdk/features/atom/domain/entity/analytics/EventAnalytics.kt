package li.yapp.sdk.features.atom.domain.entity.analytics

/**
 * The analytics event a tap sends.
 */
data class EventAnalytics(
    val category: String,
    val label: String,
) {
    companion object {
        @JvmField
        val EMPTY = EventAnalytics("", "")
    }
}
