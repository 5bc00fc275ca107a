/*
 * Receives the result of a location permission request started for a web page's geolocation prompt
 * and answers the WebView's GeolocationPermissions callback. Full grant allows the page; a grant
 * of only the minimum location permissions, or a denial, refuses it. A denial sets the fragment's
 * hasLocationPermissionBeenDenied flag. After that, a later approximate-only grant also shows a
 * snackbar. Snackbars are shown from the notifier's fragment and link to the app settings through
 * OpenAppSettingsClickListener.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.webkit.GeolocationPermissions
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeActionSnackbar
import li.yapp.sdk.core.presentation.view.YLRootFragment

internal class LocationPermissionResultHandler(
    private val permissions: List<PermissionManager.Permission>,
    private val callback: GeolocationPermissions.Callback,
    private val url: String,
    private val fragment: YLCustomDetailFragment,
    private val notifier: LocationPermissionNotifier
) : (PermissionManager.PermissionRequestResult) -> Unit {

    /**
     * Each branch ends by calling the callback once with retain false, so the WebView does not
     * remember the decision and asks again on the page's next request.
     */
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        val granted = result.grantedPermissions
        val allGranted = result.allGranted
        LogInstrumentation.d(
            YLCustomDetailFragment.TAG,
            "[requestPermissions] granted=$granted, allGranted=$allGranted"
        )
        when {
            // Checked first, so a result that holds every requested permission is allowed even
            // though it also satisfies the minimum-permissions branch below.
            result.grantedPermissions.containsAll(permissions) -> {
                callback(url, true, false)
            }
            // Only approximate location was granted: the page is still refused.
            result.grantedPermissions.containsAll(PermissionManager.minimumLocationPermissions) -> {
                // This branch never sets the flag, so the snackbar appears only after an earlier
                // request reached the denial branch.
                if (fragment.hasLocationPermissionBeenDenied) {
                    LogInstrumentation.d(
                        YLCustomDetailFragment.TAG,
                        "[showLocationPermissionIsApproximate]"
                    )
                    val targetFragment = notifier.fragment
                    // The snackbar is shown only when the parent fragment is a YLRootFragment with
                    // a view and the notifier's fragment is attached to an activity; otherwise
                    // nothing is shown but the callback still runs.
                    val rootFragment = targetFragment.parentFragment as? YLRootFragment
                    rootFragment?.view?.let { view ->
                        targetFragment.activity?.let { activity ->
                            activity.makeActionSnackbar(
                                view,
                                R.string.common_message_location_permission_is_approximate,
                                R.string.common_text_setting,
                                buttonClickListener = OpenAppSettingsClickListener(activity, 0)
                            ).show()
                        }
                    }
                }
                callback(url, false, false)
            }
            else -> {
                // Set before the callback so a later approximate-only result can show the
                // approximate-location snackbar.
                fragment.hasLocationPermissionBeenDenied = true
                LogInstrumentation.d(
                    YLCustomDetailFragment.TAG,
                    "[showLocationPermissionDenied]"
                )
                val targetFragment = notifier.fragment
                val rootFragment = targetFragment.parentFragment as? YLRootFragment
                rootFragment?.view?.let { view ->
                    targetFragment.activity?.let { activity ->
                        activity.makeActionSnackbar(
                            view,
                            R.string.common_message_not_found_location_permission,
                            R.string.common_text_setting,
                            buttonClickListener = OpenAppSettingsClickListener(activity, 1)
                        ).show()
                    }
                }
                callback(url, false, false)
            }
        }
    }
}
