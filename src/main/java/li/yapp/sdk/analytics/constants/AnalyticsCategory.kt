package li.yapp.sdk.analytics.constants

/**
 * Event categories that the app itself recognises; value is the category text in the feed.
 */
enum class AnalyticsCategory(val value: String) {
    STAMP("stamp"),
}
