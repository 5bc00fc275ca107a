package li.yapp.sdk.features.webview.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import java.net.URLDecoder
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument

/**
 * In-app web page: shows the page of ARGS_URL in a WebView. Back goes back in the page history
 * first; a page that fails to load shows the error view with a retry.
 */
class YLCustomDetailFragment : Hilt_YLCustomDetailFragment(), NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    /** Set once the user denied a page's location request in this fragment. */
    var hasLocationPermissionBeenDenied: Boolean = false

    private var webView: WebView? = null

    @Inject
    lateinit var permissionManager: PermissionManager

    /** What the tab bar shows: the page history and whether a page is loading. */
    private var canGoBack by mutableStateOf(false)
    private var canGoForward by mutableStateOf(false)
    private var isLoading by mutableStateOf(false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val client = ScreenWebViewClient(WebFormAutoCompleteRepository(requireContext()))
        val webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(true)
            webViewClient = client
            webChromeClient = ScreenWebChromeClient()
            addJavascriptInterface(WebFormBridge(client, this), BRIDGE_NAME)
        }
        this.webView = webView
        val tabBar = ComposeView(requireContext()).apply {
            setContent {
                WebViewTabBar(
                    onBack = GoBackWebViewAction(this@YLCustomDetailFragment),
                    canGoBack = canGoBack,
                    onForward = { this@YLCustomDetailFragment.webView?.goForward() },
                    canGoForward = canGoForward,
                    onReload = { this@YLCustomDetailFragment.webView?.reload() },
                    isLoading = isLoading,
                    onClose = ::close,
                    // A tab's first screen has nothing to close back to.
                    isClosable = parentFragmentManager.backStackEntryCount > 0,
                )
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(requireContext()).apply { addView(webView) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is the page's only while it is shown (a hidden tab's page stays resumed).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (view.isShown) {
                GoBackWebViewFallback(this@YLCustomDetailFragment).invoke()
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
        val url = arguments?.getString(ARGS_URL)
        if (savedInstanceState?.let { webView?.restoreState(it) } == null && !url.isNullOrEmpty()) {
            webView?.loadUrl(url)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        webView?.destroy()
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
        } else {
            close()
        }
    }

    /** Leaves the screen: off the back stack it was opened on, else the activity ends. */
    fun close() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    private fun updateHistory(view: WebView) {
        canGoBack = view.canGoBack()
        canGoForward = view.canGoForward()
    }

    /** A page asking for the location gets it once the user has allowed location. */
    private inner class ScreenWebChromeClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            val permissions = PermissionManager.locationPermissions
            permissionManager.requestPermissions(
                permissions,
                LocationPermissionResultHandler(permissions, callback, origin, this@YLCustomDetailFragment, LocationPermissionNotifier(this@YLCustomDetailFragment)),
            )
        }
    }

    /**
     * What the page's form script reports (see FORM_SCRIPT): the names of its inputs, which are
     * filled from the fields kept for the page, and a submitted form's "key=value" fields, kept.
     */
    private inner class WebFormBridge(private val client: BaseWebViewClient, private val webView: WebView) {
        @JavascriptInterface
        fun onInputs(url: String, names: String) {
            val keys = ArrayList(names.split("\n").filter { it.isNotEmpty() })
            webView.post {
                val pageUrl = webView.url ?: return@post
                lifecycleScope.launch { WebFormAutoFillInjector(client, pageUrl, keys, webView).inject() }
            }
        }

        @JavascriptInterface
        fun onSubmit(url: String, fields: String) {
            val pairs = ArrayList(fields.split("&").filter { it.isNotEmpty() })
            webView.post {
                val pageUrl = webView.url ?: return@post
                lifecycleScope.launch { SaveWebFormFields(client, pageUrl, pairs).save() }
            }
        }
    }

    private inner class ScreenWebViewClient(store: WebFormAutoCompleteRepository) : BaseWebViewClient(store) {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isLoading = true
            updateHistory(view)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            isLoading = false
            updateHistory(view)
            view.loadUrl(FORM_SCRIPT)
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            updateHistory(view)
        }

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

        /** A page says a registration is done (native: action registration_ok); nothing more to do here. */
        open fun registrationOk(context: Context) {}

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
        private const val BRIDGE_NAME = "YappWebForm"

        /** Reports the page's input names to WebFormBridge and hands it each submitted form's fields. */
        private val FORM_SCRIPT = """
            javascript:(function(){
                var bridge = window.$BRIDGE_NAME;
                if (!bridge) return;
                var names = Array.prototype.map.call(document.querySelectorAll('input[name]'), function(el){ return el.name; });
                bridge.onInputs(location.href, names.join('\n'));
                Array.prototype.forEach.call(document.forms, function(form){
                    form.addEventListener('submit', function(){
                        var pairs = Array.prototype.map.call(form.querySelectorAll('input[name]'), function(el){
                            return encodeURIComponent(el.name) + '=' + encodeURIComponent(el.value);
                        });
                        bridge.onSubmit(location.href, pairs.join('&'));
                    });
                });
            })();
            """.trimIndent()

        fun newInstance(url: String): YLCustomDetailFragment =
            YLCustomDetailFragment().apply { arguments = bundleOf(ARGS_URL to url) }
    }
}
