/*
 * Retry action for a failed page load: hides the fragment's error view, then reloads the given
 * URI.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.net.Uri
import android.webkit.WebView
import li.yapp.sdk.core.presentation.extension.hideErrorView

internal class RetryLoadUrlAction(
    private val fragment: YLCustomDetailFragment,
    private val webView: WebView,
    private val uri: Uri
) : () -> Unit {

    override fun invoke() {
        // Hidden first so the reloaded page is not left behind the error view.
        fragment.hideErrorView()
        webView.loadUrl(uri.toString())
    }
}
