package li.yapp.sdk.support

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import factory.ModuleFactory

/**
 * Repro (an outside SDK): the implementation of its module when the app bundles it (looked up by
 * name, as YLAppsFlyer does), otherwise this one, which only logs.
 */
open class YLRepro {

    companion object {
        private val instance: YLRepro by lazy {
            runCatching { ModuleFactory.find(Class.forName("li.yapp.repro.YLReproModule").kotlin)?.create() as? YLRepro }.getOrNull() ?: YLRepro()
        }

        fun setRegistrationID(token: String) = instance.setRegistrationID(token)
    }

    open fun setRegistrationID(token: String) {
        LogInstrumentation.v("YLRepro", "[setRegistrationID] token=$token")
    }
}
