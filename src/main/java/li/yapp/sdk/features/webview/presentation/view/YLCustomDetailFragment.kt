package li.yapp.sdk.features.webview.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import java.net.URLDecoder

/**
 * In-app web page: shows the page of ARGS_URL in a WebView. Back goes back in the page history
 * first; a page that fails to load shows the error view with a retry.
 */
class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    /** Set once the user denied a page's location request in this fragment. */
    var hasLocationPermissionBeenDenied: Boolean = false

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = ScreenWebViewClient(WebFormAutoCompleteRepository(requireContext()))
        }
        this.webView = webView
        return FrameLayout(requireContext()).apply { addView(webView) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            GoBackWebViewFallback(this@YLCustomDetailFragment).invoke()
        }
        val url = arguments?.getString(ARGS_URL)
        if (savedInstanceState == null && !url.isNullOrEmpty()) {
            webView?.loadUrl(url)
        }
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    /**
     * Back in the page history while there is one; otherwise leaves the screen.
     */
    fun goBackWebView() {
        val webView = webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    private inner class ScreenWebViewClient(store: WebFormAutoCompleteRepository) : BaseWebViewClient(store) {
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only the page itself counts; a failed image or script leaves the page shown.
            if (request.isForMainFrame && isAdded) {
                showErrorView(ErrorType.NetworkError, ErrorActionType.Reload(RetryLoadUrlAction(this@YLCustomDetailFragment, view, request.url)))
            }
        }
    }

    /**
     * The web screens' client. A link goes to overrideUrlLoading; repository remembers a page's
     * submitted form fields (none without a store).
     */
    open class BaseWebViewClient(store: WebFormAutoCompleteRepository?) : WebViewClient() {
        val repository = FormFieldsRepository(store)

        /** True for a URL that the screen leaves alone. */
        open fun isExceptionUrl(url: String): Boolean = false

        /** Leaves the screen; the web screens that can close override it. */
        open fun finish() {}

        /** True when the link was handled here and the WebView must not load it. */
        open fun overrideUrlLoading(context: Context, view: WebView, uri: Uri): Boolean = false

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            if (isExceptionUrl(url.toString())) return false
            return overrideUrlLoading(view.context, view, url)
        }
    }

    /**
     * The submitted form fields of a page, by form URL. A field comes as the form body's
     * "key=value" pair (URL-encoded).
     */
    class FormFieldsRepository(private val store: WebFormAutoCompleteRepository?) {
        suspend fun saveFields(url: String, fields: ArrayList<String>) {
            val parsed = fields.mapNotNull { field ->
                val index = field.indexOf('=')
                if (index <= 0) return@mapNotNull null
                WebFormAutoCompleteField(
                    URLDecoder.decode(field.substring(0, index), "UTF-8"),
                    URLDecoder.decode(field.substring(index + 1), "UTF-8"),
                )
            }
            store?.saveFields(url, parsed)
        }

        suspend fun loadFields(url: String): List<WebFormAutoCompleteField> = store?.loadFields(url) ?: emptyList()
    }

    companion object {
        const val TAG = "YLCustomDetailFragment"
        private const val ARGS_URL = "ARGS_URL"

        fun newInstance(url: String): YLCustomDetailFragment =
            YLCustomDetailFragment().apply { arguments = bundleOf(ARGS_URL to url) }
    }
}
