package li.yapp.sdk.features.point1.data

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLEntry

/** ポイントカード (マイページ) の feed (Gson). */
class PointCard1JSON {
    @SerializedName("feed")
    var feed: Feed = Feed()

    class Feed {
        @SerializedName("title")
        var title: String = ""
        @SerializedName("entry")
        var entry: List<YLEntry> = listOf()
    }
}

/**
 * ポイントカードのデータソース: the feed at the tab's address on the content server.
 */
class PointCard1RemoteDataSource(private val service: YLService) {
    suspend fun getPointCard(url: String): PointCard1JSON = service.requestPointCard1(url)
}
