package li.yapp.sdk.model.gson

/**
 * The screen-tracking settings of a screen: the name it is tracked under.
 */
class YLAnalyticsScreen {
    var screenName: String? = null
}
