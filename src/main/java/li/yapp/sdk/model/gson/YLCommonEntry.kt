package li.yapp.sdk.model.gson

/**
 * A feed entry: its id, title, links and content (those of YLEntry).
 */
open class YLCommonEntry : YLEntry() {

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
