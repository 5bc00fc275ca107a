/*
 * Fragment that shows the welcome pages in a WebView, starting with the first item of its
 * WelcomeWebData argument. newInstance puts the data in the argument bundle, welcomeWebData reads
 * it lazily on first use, and onViewCreated loads the first page's URL with the headers from
 * getExtraHeaders. The WebView is built in onCreateView, kept in a nullable field and destroyed in
 * onDestroyView. The injected managers are set during attach, before any view exists.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.introduction.welcome.WelcomeWebViewClient
import javax.inject.Inject
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel

/**
 * One welcome web screen: a WebView showing its pages one after the other. The pages move on
 * through native: links (WelcomeWebViewClient), which also ask the permissions of a page.
 */
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var activationManager: ActivationManager

    internal val viewModel: WelcomeWebViewModel by viewModels()

    internal val welcomeWebData: WelcomeWebData by lazy {
        // requireArguments throws if the fragment has no arguments at all, while a bundle without
        // this key falls back to an empty WelcomeWebData, so items is empty.
        BundleCompat.getParcelable(requireArguments(), ARGS_WELCOME_WEB_DATA, WelcomeWebData::class.java) ?: WelcomeWebData()
    }

    internal val items: List<IntroductionItem>
        get() = welcomeWebData.items

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WelcomeWebViewClient(this@YLWelcomeWebFragment)
        }
        this.webView = webView
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no items the WebView stays blank, because nothing is loaded.
        val first = items.firstOrNull() ?: return
        webView?.loadUrl(first.url, getExtraHeaders(requireContext(), first.url))
    }

    override fun onDestroyView() {
        // The view is destroyed and the field cleared here, so the old WebView is never used after
        // the fragment's view is gone; the next onCreateView builds a new one.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    /** A page of the content server gets the activation code the app's requests carry. */
    fun getExtraHeaders(context: Context, url: String): Map<String, String> =
        if (YLUri(context, url).isValvania()) {
            // The activation code header is added only when YLUri reports isValvania for the url.
            // For any other url the map is empty, so loadUrl sends no extra headers.
            mapOf(OkHttpClientModule.HEADER_ACTIVATION_CODE to activationManager.activationCode)
        } else {
            emptyMap()
        }

    companion object {
        private const val ARGS_WELCOME_WEB_DATA = "welcome_web_data"

        internal fun newInstance(data: WelcomeWebData): YLWelcomeWebFragment =
            YLWelcomeWebFragment().apply { arguments = bundleOf(ARGS_WELCOME_WEB_DATA to data) }
    }
}
