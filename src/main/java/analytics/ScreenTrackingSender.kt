/*
 * Sends one screen-tracking event, falling back to the default name.
 */
package analytics

import li.yapp.sdk.analytics.AnalyticsManager

class ScreenTrackingSender(
    private val screenName: String?,
    private val defaultName: String,
) {
    suspend fun send() {
        // A null or empty screenName falls back to defaultName.
        val safeScreenName = screenName?.takeIf { it.isNotEmpty() } ?: defaultName
        AnalyticsManager.dataHubProxy?.sendScreenTracking(
            safeScreenName,
            defaultName,
        )
    }
}
