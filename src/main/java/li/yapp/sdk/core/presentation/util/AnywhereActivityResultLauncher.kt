package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.UUID

/**
 * Starts activities for a result from places that are not an activity (view models, helpers): it
 * follows the application's activities and launches through the one that is resumed, with a
 * launcher registered for that single call. The application registers it for its activities'
 * lifecycle callbacks.
 */
class AnywhereActivityResultLauncher : Application.ActivityLifecycleCallbacks {
    private var currentActivity: ComponentActivity? = null

    /**
     * Starts intent from the resumed activity and hands its result to callback. Returns false when
     * no activity is resumed, so nothing was started.
     */
    fun launch(intent: Intent, callback: (ActivityResult) -> Unit): Boolean {
        val activity = currentActivity ?: return false
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "AnywhereActivityResultLauncher#" + UUID.randomUUID(),
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            launcher?.unregister()
            callback(result)
        }
        launcher.launch(intent)
        return true
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity as? ComponentActivity
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
