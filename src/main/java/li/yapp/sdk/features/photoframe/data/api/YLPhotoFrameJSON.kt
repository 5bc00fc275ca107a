package li.yapp.sdk.features.photoframe.data.api

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen

/**
 * The frames of a photo frame tab. Each entry's content src is the frame image laid over the
 * camera picture, its summary the message shared with a picture and its analytics the event sent
 * for shots, shares and library use.
 */
class YLPhotoFrameJSON {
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
        var entry: List<Entry> = emptyList()
    }

    class Entry {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""

        @JvmField
        var summary: String = ""

        @JvmField
        var content: Content? = null

        @JvmField
        var analytics: YLAnalyticsEvent? = null
    }

    class Content {
        @JvmField
        var src: String = ""
    }
}
