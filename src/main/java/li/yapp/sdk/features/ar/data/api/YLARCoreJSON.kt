package li.yapp.sdk.features.ar.data.api

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The AR tab's feed at its request URL: the images the camera looks for, each with the link it
 * opens.
 */
class YLARCoreJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var entry: List<Entry> = emptyList()
    }

    class Entry {
        @JvmField
        var title: String = ""

        @JvmField
        var content: YLContent? = null

        @JvmField
        var link: List<YLLink>? = null
    }
}
