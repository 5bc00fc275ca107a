package li.yapp.sdk.features.legal.data.api

import li.yapp.sdk.model.gson.YLEntry

/**
 * The legal page's feed: its id, its entries (a title and a link each, e.g. terms of use), the
 * logo image's address and the rights (copyright) text.
 */
class YLLegalJSON {
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var id: String = ""
        @JvmField
        var entry: List<YLEntry> = emptyList()
        var logo: String = ""
        var rights: String = ""
    }
}
