package li.yapp.sdk.core.presentation

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * デバッグ用の設定. Only a debuggable build has them.
 */
class DebugSettings(context: Context) {

    /** Whether the app was built debuggable. */
    val isDebuggable: Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
