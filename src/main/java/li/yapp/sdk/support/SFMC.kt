package li.yapp.sdk.support

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import factory.ModuleFactory

/**
 * Salesforce Marketing Cloud (an outside SDK): the implementation of its module when the app
 * bundles it (looked up by name, as YLAppsFlyer does), otherwise this one, which only logs.
 */
open class SFMC {

    companion object {
        private val instance: SFMC by lazy {
            runCatching { ModuleFactory.find(Class.forName("li.yapp.sfmc.SFMCModule").kotlin)?.create() as? SFMC }.getOrNull() ?: SFMC()
        }

        fun onNewToken() = instance.onNewToken()
    }

    open fun onNewToken() {
        LogInstrumentation.v("SFMC", "[onNewToken]")
    }
}
