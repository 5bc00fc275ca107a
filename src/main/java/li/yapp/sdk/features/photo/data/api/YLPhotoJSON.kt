package li.yapp.sdk.features.photo.data.api

import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * A photo feed: the albums of a photo tab, or the photos of one album. Each entry's content src
 * is its image, its first link the address it opens and its title the caption.
 */
class YLPhotoJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""

        @JvmField
        var analytics: YLAnalyticsScreen? = null

        @JvmField
        var entry: List<YLCommonEntry> = emptyList()
    }
}
