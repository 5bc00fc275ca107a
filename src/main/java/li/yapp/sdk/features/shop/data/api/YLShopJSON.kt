package li.yapp.sdk.features.shop.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * 店舗一覧のレスポンス (Gson). feed.entry holds the shops in list order.
 */
open class YLShopJSON {
    var feed: Feed = Feed()

    /**
     * Identifies the set of shops: the entry ids in list order. The map redraws its markers only
     * when this changes.
     */
    fun signature(): String = feed.entry.joinToString(",") { it.id }

    class Feed {
        @JvmField var id: String = ""
        @JvmField var title: String = ""
        var icon: String? = null
        /** e.g. "favorite-shops-only": "1" lists only the shops in the favourites. */
        var options: Map<String, String>? = null
        @JvmField var entry: List<Entry> = listOf()
        var analytics: YLAnalyticsEvent? = null
        /** Detail only: the shop's photos. */
        var images: List<String>? = null
        /** Detail only: label and value rows (business hours, phone…). */
        var details: List<Detail>? = null
    }

    class Entry {
        var id: String = ""
        var title: String = ""
        var type: String? = null
        var address: String? = null
        var prefecture: String? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var image: String? = null
        /** The detail request's address. */
        var link: String? = null
        var analytics: YLAnalyticsEvent? = null
    }

    class Detail {
        var label: String = ""
        var value: String = ""
    }

    companion object {
        /** An entry of this type is a business (section) cell, not a shop. */
        const val TYPE_BUSINESS = "business"
    }
}

/**
 * 店舗詳細のレスポンス: a feed whose entry holds the one shop.
 */
class YLShopDetailJSON : YLShopJSON()

/**
 * チェックインのレスポンス: the shops in range of the position sent.
 */
class CheckinJSON {
    @SerializedName("entry")
    var entry: List<YLShopJSON.Entry> = listOf()
    @SerializedName("transition_url")
    var transitionUrl: String? = null
}
