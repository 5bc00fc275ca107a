package li.yapp.sdk.features.webview.data

import li.yapp.sdk.model.api.YLService

/**
 * The web view screen's data from the app's API. No present caller asks it for anything yet.
 */
class WebViewRepository(private val service: YLService)
