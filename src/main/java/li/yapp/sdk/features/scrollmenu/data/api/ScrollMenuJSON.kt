package li.yapp.sdk.features.scrollmenu.data.api

import li.yapp.sdk.model.gson.YLLink

/**
 * The scroll menu feed: its pages (entries) and the strip's design. Colours are "#RRGGBB" or
 * "#AARRGGBB"; sizes are dp (text size sp); a margin or padding is "left,top,right,bottom".
 */
class ScrollMenuJSON {
    var feed: Feed = Feed()

    class Feed {
        var id: String = ""
        var title: String = ""
        var entry: List<Entry> = emptyList()
        var design: Design = Design()
    }

    class Entry {
        var id: String = ""
        var title: String = ""
        var link: List<YLLink> = emptyList()
        var icon: Icon = Icon()
        var normalTab: TabColors = TabColors()
        var selectedTab: TabColors = TabColors()
        var indicatorColor: String = ""
    }

    class Icon {
        var src: String = ""
        var filter: String = ""
    }

    class TabColors {
        var backgroundColor: String = ""
        var titleColor: String = ""
        var iconColor: String = ""
    }

    class Design {
        var height: Float? = null
        var padding: String = ""
        var textSize: Float? = null
        var textStyle: String = ""
        var indicatorRadius: Float = 0f
        var indicatorMargin: String = ""
        var indicatorPosition: String = ""
        var loop: Boolean = false
        var wrapContent: Boolean = false
    }
}
