package li.yapp.sdk.model.gson

/**
 * A feed entry: its id, title, links, content and analytics event.
 */
open class YLEntry {
    @JvmField
    var id: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var link: List<YLLink> = emptyList()
    @JvmField
    var content: YLContent? = null
    @JvmField
    var analytics: YLAnalyticsEvent? = null
}
