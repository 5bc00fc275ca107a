package li.yapp.sdk.features.stampcard.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLEntry

/** スタンプカードの feed (Gson). */
class YLStampcardJSON {
    @SerializedName("feed")
    var feed: Feed = Feed()

    class Feed {
        @SerializedName("title")
        var title: String = ""
        @SerializedName("entry")
        var entry: List<Entry> = listOf()
    }

    /** A stamp card; its analytics event is sent on a tap. */
    class Entry : YLEntry()
}
