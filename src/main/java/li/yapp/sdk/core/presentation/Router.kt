/*
 * Decides how a URI is opened and builds screens for it. `redirect` first asks runtime-registered
 * custom routes, in the order they were added, and falls back to YLRouter's default activity
 * redirection when none match or the match answers Unsupported. `resolveFragment` builds a
 * fragment with link arguments for embedding. Results that other code hands to `emitRoutingResult`
 * are published on the application coroutine scope to collectors of `observeRoutingResult`.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.extension.isValvania
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class Router @Inject constructor(
    private val gson: Gson,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {

    /**
     * `onRequest` is called only for a matching URI; whatever it returns, except Unsupported,
     * becomes the result of `redirect`.
     */
    data class CustomRoute(
        val target: RoutingTarget,
        val onRequest: (activity: Activity, uri: Uri) -> RedirectResult,
    ) {
        sealed interface RoutingTarget {
            data class NativeAction(val name: String) : RoutingTarget
            /**
             * Prefix match on the Valvania path after `/api/`: `/api/shop/items` matches both
             * `shop` and `sh`.
             */
            data class ApiPath(val path: String) : RoutingTarget
        }
    }

    /**
     * With no replay or buffer, a result emitted while nobody collects is lost.
     */
    private val routingResultFlow = MutableSharedFlow<RedirectResult>()
    /**
     * Registration order is priority, and the same route may be added twice.
     */
    private val customRoutes = mutableListOf<CustomRoute>()

    sealed class RedirectResult {
        sealed class RedirectType {
            data object Function : RedirectType()
            data object Restart : RedirectType()
            data object Billing : RedirectType()
            data object Custom : RedirectType()
            data object NOP : RedirectType()
            data class Action(val type: YLRouter.Action, val extras: List<Any> = emptyList()) : RedirectType()
            data class Intent(val intent: android.content.Intent) : RedirectType()
        }

        data class Success(val type: RedirectType) : RedirectResult() {
            companion object {
                /**
                 * Shared instances, so `redirect` results can be compared with these by equality.
                 */
                val function = Success(RedirectType.Function)
                val restart = Success(RedirectType.Restart)
                val billing = Success(RedirectType.Billing)
                val custom = Success(RedirectType.Custom)
                val NOP = Success(RedirectType.NOP)
                fun Action(type: YLRouter.Action, extras: List<Any> = emptyList()) = Success(RedirectType.Action(type, extras))
                fun Intent(intent: android.content.Intent) = Success(RedirectType.Intent(intent))
            }
        }
        data class Error(val errorMessage: MessageString) : RedirectResult()
        data object Unsupported : RedirectResult()
    }

    /**
     * Removes only the first equal route; data class equality includes `onRequest`, so the same
     * lambda must be passed.
     */
    fun removeCustomRoute(route: CustomRoute) {
        customRoutes.remove(route)
    }
    fun removeCustomRoute(routingTarget: CustomRoute.RoutingTarget) {
        // Removes every route with this target, whatever its handler.
        customRoutes.removeIf { it.target == routingTarget }
    }
    fun addCustomRoute(route: CustomRoute) {
        customRoutes.add(route)
    }

    fun emitRoutingResult(result: RedirectResult) {
        // Launched so callers need not suspend while `emit` waits for collectors.
        coroutineScope.launch { routingResultFlow.emit(result) }
    }

    fun observeRoutingResult(): Flow<RedirectResult> = routingResultFlow

    fun redirect(activity: Activity,
                 uri: Uri,
                 mimeType: String? = null,
                 rel: String = "",
                 id: String = "",
                 title: String = ""): RedirectResult {
        val isNative = uri.scheme == "native"
        val isNativeAction = isNative && (uri.path?.startsWith("/action/") == true)
        // `isValvania()` comes from a core extension; `/api/` must still be checked separately.
        val isValvaniaApi = uri.isValvania() && (uri.path?.startsWith("/api/") == true)
        // Only the first matching route is asked; if it answers Unsupported, the default redirection is used.
        var result: RedirectResult = RedirectResult.Unsupported
        for (route in customRoutes) {
            when (route.target) {
                is CustomRoute.RoutingTarget.NativeAction -> {
                    if (isNativeAction) {
                        val actionName = uri.path?.removePrefix("/action/")
                        if (actionName == route.target.name) {
                            result = route.onRequest(activity, uri)
                            break
                        }
                    }
                }
                is CustomRoute.RoutingTarget.ApiPath -> {
                    if (isValvaniaApi) {
                        // The fallback to an empty string never applies here, because
                        // `isValvaniaApi` already required a non-null path.
                        val apiPath = uri.path?.removePrefix("/api/") ?: ""
                        if (apiPath.startsWith(route.target.path)) {
                            result = route.onRequest(activity, uri)
                            break
                        }
                    }
                }
            }
        }
        // Error and every Success answer end the routing here.
        if (result != RedirectResult.Unsupported) {
            return result
        }

        // Wraps the URI in a synthetic entry so YLRouter handles it like a tapped link carrying
        // rel, id and title.
        val link = YLLink();
        link.href = uri.toString()
        // An explicit mimeType always wins; otherwise Valvania URIs are treated as JSON and anything
        // else as HTML.
        link.type = mimeType ?: if (YLUri(activity, uri.toString()).isValvania()) "application/json" else "text/html"
        link.rel = rel

        val entry = YLCommonEntry.makeFakeEntry(link)
        entry.id = id
        entry.title = title
        return YLRouter.redirectToActivity(activity, entry)
    }

    /** The screen of uri with the arguments a tapped link gives it; title is its navigation bar's. */
    fun resolveFragment(context: Context, uri: Uri, mimeType: String, title: String = ""): Fragment? {
        val link = YLLink();
        link.href = uri.toString()
        link.type = mimeType

        // Returns null when YLRouter finds no fragment class for this URI or the class is missing
        // from the pair.
        val fragmentClassWithArgument = YLRouter.getFragmentClassWithArgument(context, uri.toString()) ?: return null
        val fragment = fragmentClassWithArgument.first?.newInstance() as Fragment? ?: return null

        // Arguments are set only when YLRouter supplied a bundle, and the entry with its link is
        // added to that bundle.
        fragment.arguments = fragmentClassWithArgument.second?.also { bundle ->
            val entry = YLCommonEntry.makeFakeEntry(link)
            entry.title = title
            YLRouter.putEntry(bundle, entry, link)
        }
        return fragment
    }
}
