package li.yapp.sdk.features.notification.data.api

import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせ履歴のJSON (GET ApiPaths.NOTIFICATION_HISTORY).
 * feed.title is the tab name; each entry is one push notification sent earlier.
 */
class YLNotificationJSON(val feed: Feed = Feed()) {

    class Feed(
        @JvmField val id: String = "",
        val title: String? = null,
        val entry: List<Entry> = emptyList(),
    )

    class Entry(
        val id: String = "",
        val title: String = "",
        val summary: String = "",
        val updated: String = "",
        val link: List<YLLink> = emptyList(),
    )
}
