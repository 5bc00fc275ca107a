package li.yapp.sdk.config

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.injection.AppComponent
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * 画面遷移: picks the screen for an entry's link or an address and opens it.
 *
 * - native:/action/<name> asks the screen showing it for an [Action] (restart restarts the app).
 * - An address on the content server under /api/<version>/tab/<type>/... opens the screen of
 *   that type (see [getFragmentClassWithArgument]) inside the main screen's content, or, with no
 *   such content on screen, in FullScreenFragmentActivity; a few types open their own activity.
 * - Any other http(s) page opens in the in-app web screen, anything else in the app that the
 *   system picks for it (browser, phone, mail…).
 */
class YLRouter {

    /** What a native:/action/<name> address asks the screen that shows it to do. */
    enum class Action {
        CLOSE,
        REGISTRATION_OK,
    }

    companion object {
        private const val TAG = "YLRouter"

        private const val SCHEME_NATIVE = "native"
        private const val ACTION_PATH = "/action/"
        private const val ACTION_RESTART = "restart"
        private const val MIME_JSON = "application/json"
        private const val MIME_MP4 = "video/mp4"

        private const val LAUNCHER_ACTIVITY = "li.yapp.sdk.YLSplashActivity"
        private const val AR_ACTIVITY = "li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity"
        private const val VALVILIA_LIST_FRAGMENT = "li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment"
        private const val FORM2_FRAGMENT = "li.yapp.sdk.features.form2.presentation.view.Form2Fragment"
        private const val VIDEO_FRAGMENT = "li.yapp.sdk.features.video.presentation.view.YLVideoFragment"
        private const val VIDEO_PLAYER_ACTIVITY = "li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity"

        const val EXTRA_FRAGMENT_CLASS_NAME = "fragmentClassName"
        const val EXTRA_FRAGMENT_ARGUMENTS = "fragmentArguments"
        const val EXTRA_ENTRY = "entry"
        const val EXTRA_AR_REQUEST_URL = "BUNDLE_REQUEST_URL"

        /**
         * The action a native:/action/<name> address names, or null for any other address or an
         * unknown name.
         */
        @JvmStatic
        fun getAction(context: Context, url: String): Action? {
            val uri = Uri.parse(url)
            if (uri.scheme != SCHEME_NATIVE) return null
            val path = uri.path ?: return null
            if (!path.startsWith(ACTION_PATH)) return null
            val name = path.removePrefix(ACTION_PATH)
            return Action.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }

        /** Starts the app again from its launcher screen, closing every screen open now. */
        @JvmStatic
        fun restartApp(activity: Activity) {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                ?: Intent().setClassName(activity, LAUNCHER_ACTIVITY)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * The screen for url and its arguments: null when url is no screen of the app (a web page,
         * an unknown type). Addresses on the content server are /api/<version>/tab/<type>/<id>...
         */
        @JvmStatic
        fun getFragmentClassWithArgument(context: Context, url: String): Pair<Class<*>?, Bundle?>? {
            val ylUri = YLUri(context, url)
            if (!ylUri.isHttpOrHttps()) return null
            if (!ylUri.isValvania()) {
                return YLCustomDetailFragment::class.java to YLCustomDetailFragment.newInstance(url).arguments
            }
            val uri = Uri.parse(url)
            val segments = uri.pathSegments
            if (segments.size < 4 || segments[0] != "api" || segments[2] != "tab") return null
            val tabType = segments[3]
            val id = segments.getOrNull(4).orEmpty()
            return when (tabType) {
                "home" -> YLHomeFragment::class.java to Bundle()
                "atom" -> AtomFragment::class.java to bundleOf(AtomFragment.ARGS_TAB_BAR_ID to id)
                "healthcare" -> HealthConnectFragment::class.java to bundleOf(HealthConnectFragment.ARGUMENT_ID to id)
                "photo" -> YLPhotoFragment::class.java to Bundle()
                "photo_frame" -> YLPhotoFrameFragment::class.java to Bundle()
                "notification" -> YLNotificationFragment::class.java to Bundle()
                "legal" -> YLLegalFragment::class.java to Bundle()
                "ebook" ->
                    // A link naming one book (query "id") opens its detail; otherwise the shelf.
                    if (uri.getQueryParameter("id") != null) YLBookDetailFragment::class.java to Bundle()
                    else YLBookFragment::class.java to Bundle()
                "coupon" ->
                    if (id == "detail") YLCouponDetailFragment::class.java to YLCouponDetailFragment.newInstance(url).arguments
                    else YLCouponFragment::class.java to bundleOf(YLCouponFragment.ARGS_URL to url)
                "shop" ->
                    // The GPS check-in (its server's address is the link) is a shop address too.
                    if (id == "checkin") GPSCheckinFragment::class.java to GPSCheckinFragment.newInstance(url).arguments
                    else YLShopFragment::class.java to YLShopFragment.newInstance(url).arguments
                "catalog" ->
                    // A product's link (the list hands it the list) opens the detail; otherwise the list.
                    if (id == "detail") YLProductDetailFragment::class.java to Bundle()
                    else YLProductFragment::class.java to bundleOf(YLProductFragment.ARGS_URL to url)
                "stampcard" -> YLStampcardFragment::class.java to bundleOf(YLStampcardFragment.ARGS_URL to url)
                "bio" -> YLBioFragment::class.java to
                    bundleOf(YLBioFragment.ARGS_TABBAR_LINK to YLGsonUtil.gson().toJson(YLLink().apply { href = url; type = MIME_JSON }))
                "scroll_menu" -> YLScrollMenuFragment::class.java to Bundle()
                "redirect" -> YLRedirectFragment::class.java to bundleOf(YLRedirectFragment.ARGS_URL to url)
                "valvilia" -> classNamed(VALVILIA_LIST_FRAGMENT)?.let { it to Bundle() }
                "form2" -> classNamed(FORM2_FRAGMENT)?.let { it to bundleOf("id" to id) }
                "video" -> classNamed(VIDEO_FRAGMENT)?.let { it to bundleOf("url" to url) }
                else -> null
            }
        }

        /** The activity of a part that opens url itself (with its extras), or null. */
        private fun activityIntentFor(context: Context, url: String): Intent? {
            if (!YLUri(context, url).isValvania()) return null
            val segments = Uri.parse(url).pathSegments
            if (segments.size < 4 || segments[0] != "api" || segments[2] != "tab") return null
            return when (segments[3]) {
                "barcode" -> Intent(context, YLBarcodeReaderActivity::class.java)
                "ar" -> Intent().setClassName(context, AR_ACTIVITY).putExtra(EXTRA_AR_REQUEST_URL, url)
                else -> null
            }
        }

        /**
         * Puts in arguments what a screen opened for link reads (a tapped link's, a tab's): the
         * entry (as JSON, under "entry"), the link ("link") and the entry's title as the navigation
         * bar's title.
         */
        @JvmStatic
        fun putEntry(arguments: Bundle, entry: YLEntry, link: YLLink): Bundle = arguments.apply {
            putString(EXTRA_ENTRY, YLGsonUtil.gson().toJson(entry))
            putString("link", YLGsonUtil.gson().toJson(link))
            putString(NavigationBarTitleSource.ARGUMENT_NAVIGATION_TITLE, entry.title)
        }

        /** Opens the entry's first link from activity. */
        @JvmStatic
        @JvmOverloads
        fun redirectToActivity(activity: Activity, entry: YLEntry, extras: Bundle? = null): Router.RedirectResult {
            val link = entry.link.firstOrNull() ?: return Router.RedirectResult.Unsupported
            val href = link.href
            if (href.isEmpty()) return Router.RedirectResult.Success.NOP
            LogInstrumentation.d(TAG, "[redirectToActivity] href=$href, type=${link.type}")
            val uri = Uri.parse(href)

            if (uri.scheme == SCHEME_NATIVE) {
                val path = uri.path.orEmpty()
                if (path == ACTION_PATH + ACTION_RESTART) {
                    restartApp(activity)
                    return Router.RedirectResult.Success.restart
                }
                val action = getAction(activity, href) ?: return Router.RedirectResult.Unsupported
                return Router.RedirectResult.Success.Action(action)
            }

            val ylUri = YLUri(activity, href)
            if (ylUri.isHttpOrHttps()) {
                // An mp4 video (a tap in a video list) plays in the video part's player.
                if (link.type == MIME_MP4) {
                    return startActivity(activity, Intent().setClassName(activity, VIDEO_PLAYER_ACTIVITY).setData(uri).putExtra("title", entry.title))
                }
                // Pages of the content server that are not JSON (type text/html) are web pages.
                val isScreen = ylUri.isValvania() && (link.type.isEmpty() || link.type == MIME_JSON)
                if (isScreen) {
                    // A video link naming one video (query "id") plays it once its feed is read.
                    if (uri.pathSegments.getOrNull(3) == "video" && uri.getQueryParameter("id") != null) {
                        return launchVideo(activity, uri)
                    }
                    activityIntentFor(activity, href)?.let { intent ->
                        return startActivity(activity, intent)
                    }
                }
                // A server address of a type no screen shows is not opened as a web page.
                val (fragmentClass, arguments) = if (isScreen) {
                    getFragmentClassWithArgument(activity, href) ?: return Router.RedirectResult.Unsupported
                } else {
                    YLCustomDetailFragment::class.java to YLCustomDetailFragment.newInstance(href).arguments
                }
                if (fragmentClass == null) return Router.RedirectResult.Unsupported
                val bundle = putEntry(arguments ?: Bundle(), YLCommonEntry.makeFakeEntry(link).also {
                    it.id = entry.id
                    it.title = entry.title
                }, link).apply { extras?.let { putAll(it) } }
                openFragment(activity, fragmentClass, bundle)
                return Router.RedirectResult.Success.function
            }

            // tel:, mailto:, market: and the like go to the app that handles them.
            return startActivity(activity, Intent(Intent.ACTION_VIEW, uri))
        }

        /** Plays the video a video link names (query "id") with the app's VideoDetailScreenLauncher. */
        private fun launchVideo(activity: Activity, uri: Uri): Router.RedirectResult {
            val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: return Router.RedirectResult.Unsupported
            val component = (activity.application as BaseApplication).generatedComponent() as AppComponent
            val launcher = component.videoDetailScreenLauncherProvider.get() as VideoDetailScreenLauncher
            scope.launch {
                launcher.launch(activity, uri.buildUpon().clearQuery().build().toString(), uri.getQueryParameter("id").orEmpty())
                    .onFailure { LogInstrumentation.e(TAG, "[launchVideo] ${it.message}", it) }
            }
            return Router.RedirectResult.Success.function
        }

        /** Opens the entry of a YLRedirectConfig: in its activity class when one is given. */
        @JvmStatic
        fun redirect(config: YLRedirectConfig): Router.RedirectResult {
            val activityClass = config.activityClass
                ?: return redirectToActivity(config.activity, config.entry, config.bundle)
            val intent = Intent(config.activity, activityClass)
                .putExtra(EXTRA_ENTRY, YLGsonUtil.gson().toJson(config.entry))
                .putExtras(config.bundle)
            return startActivity(config.activity, intent)
        }

        /**
         * Opens url from fragment's activity. With openWebPages false a plain web page is not
         * opened but answered Unsupported, for a caller that shows it itself. backUrl is the page
         * the address was tapped on.
         */
        @JvmStatic
        @JvmOverloads
        fun redirectToUrl(fragment: Fragment, url: String, backUrl: String = "", openWebPages: Boolean = true): Router.RedirectResult {
            val activity = fragment.activity ?: return Router.RedirectResult.Unsupported
            LogInstrumentation.d(TAG, "[redirectToUrl] url=$url, backUrl=$backUrl")
            val ylUri = YLUri(activity, url)
            if (!openWebPages && ylUri.isHttpOrHttps() && getFragmentClassWithArgument(activity, url)?.first == YLCustomDetailFragment::class.java) {
                return Router.RedirectResult.Unsupported
            }
            val link = YLLink().apply {
                href = url
                type = if (ylUri.isValvania()) MIME_JSON else "text/html"
            }
            return redirectToActivity(activity, YLCommonEntry.makeFakeEntry(link))
        }

        /**
         * Opens a deep link (the app opened for url from outside; referer is who sent it). From a
         * context that is no activity the screen opens in a new task.
         */
        @JvmStatic
        fun redirectFromDeepLink(context: Context, url: String, referer: String?): Router.RedirectResult {
            LogInstrumentation.d(TAG, "[redirectFromDeepLink] url=$url, referer=$referer")
            val link = YLLink().apply {
                href = url
                type = if (YLUri(context, url).isValvania()) MIME_JSON else "text/html"
            }
            val entry = YLCommonEntry.makeFakeEntry(link)
            if (context is Activity) return redirectToActivity(context, entry)
            val (fragmentClass, arguments) = getFragmentClassWithArgument(context, url)
                ?: return Router.RedirectResult.Unsupported
            if (fragmentClass == null) return Router.RedirectResult.Unsupported
            val intent = fullScreenIntent(context, fragmentClass, putEntry(arguments ?: Bundle(), entry, link))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return startActivity(context, intent)
        }

        /**
         * Shows fragmentClass with arguments in place of the content of the screen's root fragment
         * (the one holding the content_fragment container; back shows it again), else in
         * FullScreenFragmentActivity.
         */
        private fun openFragment(activity: Activity, fragmentClass: Class<*>, arguments: Bundle) {
            val host = (activity as? FragmentActivity)?.supportFragmentManager?.let { findContentHost(it) }
            if (host == null) {
                startActivity(activity, fullScreenIntent(activity, fragmentClass, arguments))
                return
            }
            val manager = host.childFragmentManager
            val fragment = manager.fragmentFactory.instantiate(activity.classLoader, fragmentClass.name)
            fragment.arguments = arguments
            manager.beginTransaction()
                .replace(R.id.content_fragment, fragment)
                .addToBackStack(fragmentClass.name)
                .commit()
        }

        /** The visible fragment, innermost last, whose view holds the content_fragment container. */
        private fun findContentHost(manager: FragmentManager): Fragment? {
            for (fragment in manager.fragments.asReversed()) {
                if (!fragment.isVisible) continue
                findContentHost(fragment.childFragmentManager)?.let { return it }
                if (fragment.view?.findViewById<View>(R.id.content_fragment) != null) return fragment
            }
            return null
        }

        private fun fullScreenIntent(context: Context, fragmentClass: Class<*>, arguments: Bundle): Intent =
            Intent(context, FullScreenFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS_NAME, fragmentClass.name)
                .putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments)

        private fun startActivity(context: Context, intent: Intent): Router.RedirectResult = try {
            context.startActivity(intent)
            Router.RedirectResult.Success.Intent(intent)
        } catch (e: ActivityNotFoundException) {
            LogInstrumentation.e(TAG, "[startActivity] e.message=${e.message}", e)
            Router.RedirectResult.Error(MessageString.Resource(R.string.router_message_no_app_to_open))
        }

        private fun classNamed(name: String): Class<*>? =
            try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                null
            }
    }
}
