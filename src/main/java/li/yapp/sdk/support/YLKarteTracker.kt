package li.yapp.sdk.support

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import factory.ModuleFactory

/**
 * KARTE (an outside SDK): the implementation of its module when the app bundles it (looked up by
 * name, as YLAppsFlyer does), otherwise this one, which only logs.
 */
open class YLKarteTracker {

    companion object {
        private val instance: YLKarteTracker by lazy {
            runCatching { ModuleFactory.find(Class.forName("li.yapp.karte.YLKarteModule").kotlin)?.create() as? YLKarteTracker }.getOrNull() ?: YLKarteTracker()
        }

        fun registerFCMToken(token: String) = instance.registerFCMToken(token)
    }

    open fun registerFCMToken(token: String) {
        LogInstrumentation.v("YLKarteTracker", "[registerFCMToken] token=$token")
    }
}
