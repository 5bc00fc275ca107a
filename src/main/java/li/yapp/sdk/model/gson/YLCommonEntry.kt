package li.yapp.sdk.model.gson

/**
 * A feed entry: its id, title, links and content.
 */
class YLCommonEntry {
    @JvmField
    var id: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var link: List<YLLink> = emptyList()

    @JvmField
    var content: YLContent? = null

    companion object {
        /**
         * Builds an entry that carries only the given link, for routing a bare URL like a feed
         * entry.
         */
        @JvmStatic
        fun makeFakeEntry(link: YLLink): YLCommonEntry = YLCommonEntry().apply {
            this.link = listOf(link)
        }
    }
}
