package li.yapp.sdk.model.gson

/**
 * An analytics event of a feed or entry (Gson): category, action and label as the server sends
 * them, and the screen name of the screen it belongs to.
 */
class YLAnalyticsEvent {
    var category: String? = null
    var action: String? = null
    var label: String? = null
    var screenName: String? = null
}
