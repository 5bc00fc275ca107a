package li.yapp.sdk.features.webview.domain

import li.yapp.sdk.features.webview.data.WebViewRepository

/**
 * The web view screen's use case. No present caller asks it for anything yet.
 */
class WebViewUseCase(private val repository: WebViewRepository)
