package li.yapp.sdk.model.gson

/**
 * A link of a feed entry: href is the target, type its MIME type and rel its relation.
 */
class YLLink {
    @JvmField
    var href: String = ""

    @JvmField
    var type: String = ""

    @JvmField
    var rel: String = ""

    var title: String = ""

    /** Whether there is an address to open. */
    fun canLoadUrl(): Boolean = href.isNotBlank()
}
