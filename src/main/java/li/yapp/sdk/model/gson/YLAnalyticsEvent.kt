package li.yapp.sdk.model.gson

/**
 * An analytics event of a feed or screen: the screen it is sent for (screenName) and its
 * category, action and label.
 */
class YLAnalyticsEvent {
    var screenName: String? = null
    var category: String = ""
    var action: String = ""
    var label: String = ""

    override fun toString(): String =
        "YLAnalyticsEvent(screenName=$screenName, category=$category, action=$action, label=$label)"
}
