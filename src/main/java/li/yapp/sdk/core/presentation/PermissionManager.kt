package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 実行時権限の確認と要求.
 * Made for one activity or fragment (ActivityModule / FragmentModule): the request launcher is
 * registered when the manager is made, so it must be made before the host is started.
 */
class PermissionManager private constructor(
    @JvmField val activityProvider: () -> Activity?,
    private val contextProvider: () -> Context?,
    caller: ActivityResultCaller,
) {
    constructor(activity: FragmentActivity) : this({ activity }, { activity }, activity)

    constructor(fragment: Fragment) : this({ fragment.activity }, { fragment.context }, fragment)

    /** Called once with the result of the request running now. */
    @JvmField
    var resultCallback: ((PermissionRequestResult) -> Unit)? = null

    var callback: ((PermissionRequestResult) -> Unit)?
        get() = resultCallback
        set(value) {
            resultCallback = value
        }

    private val launcher = caller.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onRequestResult(result) }

    /**
     * The result map goes from permission name to granted flag; it is split into granted and
     * denied lists in the map's order. The callback is cleared before it is invoked, so it runs
     * at most once per request.
     */
    private fun onRequestResult(result: Map<String, Boolean>) {
        val granted = result.filterValues { it }.keys.map { Permission.fromManifestPermission(it) }
        val denied = result.filterValues { !it }.keys.map { Permission.fromManifestPermission(it) }
        val resultCallback = this.resultCallback
        this.resultCallback = null
        resultCallback?.invoke(PermissionRequestResult(granted, denied))
    }

    /**
     * Which of the permissions are granted now. A permission that the running Android version
     * doesn't ask for at run time counts as granted.
     */
    fun checkPermissionStates(permissions: List<Permission>): PermissionRequestResult {
        val context = contextProvider()
        val (granted, denied) = permissions.partition { permission ->
            !permission.isRuntimePermission() || (context != null && ContextCompat.checkSelfPermission(
                context,
                permission.manifestPermission
            ) == PackageManager.PERMISSION_GRANTED)
        }
        return PermissionRequestResult(granted, denied)
    }

    /**
     * Asks for the permissions and calls callback with the result. Permissions already granted or
     * not asked at run time come back granted without a prompt.
     */
    fun requestPermissions(permissions: List<Permission>, callback: (PermissionRequestResult) -> Unit) {
        val states = checkPermissionStates(permissions)
        if (states.allGranted) {
            callback(states)
            return
        }
        resultCallback = { result ->
            callback(PermissionRequestResult(states.grantedPermissions + result.grantedPermissions, result.deniedPermissions))
        }
        launcher.launch(states.deniedPermissions.map { it.manifestPermission }.distinct().toTypedArray())
    }

    suspend fun requestPermissions(permissions: List<Permission>): PermissionRequestResult =
        suspendCancellableCoroutine { continuation ->
            requestPermissions(permissions) { result -> continuation.resume(result) }
        }

    /**
     * The permissions the app asks for, by their manifest names.
     */
    enum class Permission(val manifestPermission: String, private val sinceSdk: Int) {
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Build.VERSION_CODES.M),
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, Build.VERSION_CODES.M),
        ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Build.VERSION_CODES.Q),
        CAMERA(Manifest.permission.CAMERA, Build.VERSION_CODES.M),
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU),
        ;

        fun isRuntimePermission(): Boolean = Build.VERSION.SDK_INT >= sinceSdk

        companion object {
            /** The permission of a manifest name; a name the app doesn't ask for throws. */
            @JvmStatic
            fun fromManifestPermission(manifestPermission: String): Permission =
                entries.firstOrNull { it.manifestPermission == manifestPermission }
                    ?: throw IllegalArgumentException("Unknown permission: $manifestPermission")
        }
    }

    /**
     * The permissions granted and denied; allGranted when none was denied.
     */
    data class PermissionRequestResult(
        val grantedPermissions: List<Permission>,
        val deniedPermissions: List<Permission>,
    ) {
        val allGranted: Boolean
            get() = deniedPermissions.isEmpty()
    }

    companion object {
        /** Set once a permission request has been answered in a purchase flow. */
        @JvmField
        var requested: Boolean = false

        /** Precise and approximate location. */
        val locationPermissions: List<Permission> =
            listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

        /** Approximate location: the least a location feature needs. */
        val minimumLocationPermissions: List<Permission> = listOf(Permission.ACCESS_COARSE_LOCATION)
    }
}
