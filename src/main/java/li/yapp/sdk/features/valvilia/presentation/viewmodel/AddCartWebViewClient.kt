/*
 * Watches the page load that adds an item to the cart. When a load finishes without an error, it
 * sets the cart status to `BEFORE`, updates the cart button and opens the cart dialog through
 * `detailViewModel.ec`. Main-frame load errors and SSL errors show an error snackbar and reset the
 * status to `BEFORE`. Both the success path and the error paths destroy the `WebView`.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AddCartWebViewClient(
    private val detailViewModel: YLValviLiaDetailViewModel,
    private val webView: WebView
) : WebViewClient()
{
    /**
     * Set by either error callback. It keeps a later `onPageFinished` from running the success
     * path.
     */
    var isError = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        val cart = detailViewModel
        if(!isError) {
            LogInstrumentation.d(YLValviLiaDetailViewModel.TAG, "[addEcCart][success]")
            val status = YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE
            cart.apply{
                setNowCartStatus(status)
                ec.changeCartButton(status)
                ec.openCartDialog()
            }
            webView.destroy()
        }
    }

    //通信エラー
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // Failures of subresources such as images or scripts are ignored; only a failure of the
        // main document counts as an error.
        if (!request.isForMainFrame) return
        this.isError = true

        detailViewModel.apply {
            ec.showAddCartErrorSnackbar()
            val status = YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE
            setNowCartStatus(status)
            ec.changeCartButton(status)
        }
        webView.destroy()
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // Set before calling `super`, whose default behaviour cancels the load.
        this.isError = true
        super.onReceivedSslError(view, handler, error)

        detailViewModel.apply {
            ec.showAddCartErrorSnackbar()
            val status = YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE
            setNowCartStatus(status)
            ec.changeCartButton(status)
        }
        webView.destroy()
    }
}
