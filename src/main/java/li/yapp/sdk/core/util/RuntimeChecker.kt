package li.yapp.sdk.core.util

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * What the running app has at its disposal.
 */
class RuntimeChecker(private val context: Context) {

    /** Whether Firebase was set up for the app (push messaging needs it). */
    val isFirebaseAvailable: Boolean
        get() = FirebaseApp.getApps(context).isNotEmpty()
}
