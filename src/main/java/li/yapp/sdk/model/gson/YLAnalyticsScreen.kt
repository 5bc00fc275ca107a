package li.yapp.sdk.model.gson

/**
 * The analytics screen of a tab (Gson): the name its screen views are sent under.
 */
class YLAnalyticsScreen {
    var screenName: String? = null
}
