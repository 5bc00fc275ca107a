/*
 * Drives navigation between the welcome web pages of YLWelcomeWebFragment. Native-scheme links are
 * intercepted in overrideUrlLoading. On carousel items the matching permission groups are
 * requested first. Then handleUri advances pageIndex and either loads the next item or routes the
 * URI through YLRouter. Other URLs go through YLRouter.redirectToUrl, and unsupported http(s) URLs
 * are loaded in place with extra headers.
 */
package app.introduction.welcome

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

internal class WelcomeWebViewClient(private val fragment: YLWelcomeWebFragment) : YLCustomDetailFragment.BaseWebViewClient(null) {

    var pageIndex: Int = 0

    fun handleUri(context: Context, view: WebView, uri: Uri) {
        // The index is incremented before the lookup, so the first native link from item 0 targets
        // items[1]. Once pageIndex reaches items.size, item is null and the URI is routed instead.
        pageIndex++
        val uriStr = uri.toString()
        val item: IntroductionItem? = if (fragment.items.size > pageIndex) fragment.items[pageIndex] else null
        if (uri.path == null && item != null) {
            view.loadUrl(item.url, fragment.getExtraHeaders(context, uriStr))
        } else {
            when (YLRouter.getAction(context, uri.toString())) {
                YLRouter.Action.CLOSE -> finish()
                YLRouter.Action.REGISTRATION_OK -> registrationOk(context)
                else -> {
                    val path = uri.path
                    // A non-empty path redirects to the URI, then returns to the main activity
                    // with the current page as back URL. An empty path only advances the welcome
                    // screen.
                    if (!path.isNullOrEmpty()) {
                        val backUrl = view.url
                        val uriPath = uri.path
                        if (!uriPath.isNullOrEmpty()) {
                            YLRedirectConfig.from(fragment).fakeEntry(uri.toString()).redirect()
                        }
                        (fragment.activity as? YLWelcomeActivity)?.returnToMainActivity(uri, backUrl)
                    } else {
                        (fragment.activity as? YLWelcomeActivity)?.moveNextScreen()
                    }
                }
            }
        }
    }

    override fun isExceptionUrl(url: String) = false

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        url?.let {
            // Screen tracking is sent for each finished page that has a URL, but only while the
            // fragment is attached to an activity.
            fragment.activity?.let { activity -> AnalyticsManager.sendScreenTrackingForIntroduction(activity, url) }
        }
    }

    override fun finish() {
        (fragment.activity as? YLWelcomeActivity)?.returnToMainActivity()
    }

    override fun overrideUrlLoading(context: Context, view: WebView, uri: Uri): Boolean {
        val url = uri.toString()
        if (uri.scheme == "native") {
            // Marks the current item's URL as loaded before handleUri advances pageIndex.
            if (fragment.items.size > pageIndex) {
                fragment.viewModel.addLoadedLink(fragment.items[pageIndex].url)
            }

            // Permissions are asked only when the current item's URL has carousel as its third
            // path segment, e.g. /a/b/carousel. Shorter paths give null and skip the prompts.
            if ((if (fragment.items.size > pageIndex) Uri.parse(fragment.items[pageIndex].url).pathSegments.getOrNull(2) == "carousel" else false)) {
                val permissionList = fragment.viewModel.findPermissionsListFromUrl(fragment.welcomeWebData, pageIndex)
                if (permissionList.isNotEmpty()) {
                    fragment.viewModel.updateDisplayedPermission(fragment.welcomeWebData, pageIndex)
                    // handleUri runs only after every request here has finished, so the next page
                    // loads after the dialogs, although overrideUrlLoading has already returned
                    // true.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        val checked = mutableListOf<PermissionManager.Permission>()
                        permissionList.forEach { permissions ->
                            val permissionItems = permissions.permissions.filterNot { it in checked }
                            val permissionResult = fragment.permissionManager.checkPermissionStates(permissionItems)
                            if (permissionItems.isNotEmpty() && !permissionResult.allGranted) {
                                if (PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION in permissionItems) {
                                    // Background location is requested only after coarse location was granted
                                    val requestResult = fragment.permissionManager.requestPermissions(permissionItems.filter { it != PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION })
                                    // If coarse location is denied or was not in the group,
                                    // background location is never requested.
                                    if (PermissionManager.Permission.ACCESS_COARSE_LOCATION in requestResult.grantedPermissions) {
                                        fragment.permissionManager.requestPermissions(listOf(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION))
                                    }
                                } else {
                                    fragment.permissionManager.requestPermissions(permissionItems)
                                }
                            }
                            // Added whether granted or denied, so no permission is asked twice.
                            checked.addAll(permissionItems)
                        }
                        handleUri(context, view, uri)
                    }
                } else {
                    handleUri(context, view, uri)
                }
            } else {
                handleUri(context, view, uri)
            }

            return true
        }
        // Non-native URLs go to the router, with an empty back URL when the view has none.
        when (val redirectResult = YLRouter.redirectToUrl(fragment, url, view.url ?: "", false)) {
            is Router.RedirectResult.Success -> return true
            Router.RedirectResult.Unsupported -> {
                val ylUri = YLUri(context, url)
                // Only http(s) URLs that pass isValvania are loaded here, with extra headers. All
                // others return false.
                if (!ylUri.isHttpOrHttps() || !ylUri.isValvania()) {
                    return false
                }
                view.loadUrl(url, fragment.getExtraHeaders(context, url))
                return true
            }
            is Router.RedirectResult.Error -> fragment.requireActivity().makeSnackbar(fragment.requireView(), redirectResult.errorMessage.get(context)).show()
        }
        // After an error snackbar the load is still consumed, so the WebView does not navigate.
        return true
    }
}
