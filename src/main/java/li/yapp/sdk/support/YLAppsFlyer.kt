/*
 * Forwards analytics calls (setup, dispose, and custom, web view, screen and purchase events) from
 * static companion functions to one shared implementation. On first use, getInstance looks up the
 * AppsFlyer module class by name and asks ModuleFactory to create an instance. If any step throws
 * or yields null, it falls back to this base class, whose open methods only write verbose logs.
 * The chosen instance is cached, so later calls reuse it.
 */
package li.yapp.sdk.support

import factory.ModuleFactory
import module.ModuleInstance

import android.app.Application
import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
open class YLAppsFlyer {

    companion object {

        private val logTag = YLAppsFlyer::class.java.simpleName

        /**
         * Null until the first getInstance call, then holds whichever implementation was picked.
         */
        private var sharedInstance: YLAppsFlyer? = null

        private fun getInstance(): YLAppsFlyer {
            return sharedInstance
                ?: let {
                    // Uses the AppsFlyer module's implementation when it is bundled,
                    // otherwise this logging-only one.
                    val instance = try {
                        val moduleClass =
                            Class.forName("li.yapp.appsflyer.YLAppsFlyerModule").kotlin
                        val moduleInstance: ModuleInstance? = ModuleFactory.find(moduleClass)
                        // The safe cast turns a created object that is not a YLAppsFlyer into
                        // null, which selects the base class below.
                        moduleInstance?.create() as? YLAppsFlyer
                    } catch (e: Throwable) {
                        // Catching Throwable covers a ClassNotFoundException when the module is
                        // not bundled and any failure inside the factory or create().
                        null
                    } ?: YLAppsFlyer()

                    // Caching here means the reflective lookup runs once and never retries after a
                    // fallback.
                    sharedInstance = instance
                    instance
                }
        }

        fun setup(application: Application) {
            getInstance().setup(application)
        }

        fun dispose(application: Application) {
            getInstance().dispose(application)
        }

        fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
            getInstance().sendEvent(context, category, action, label, value)
        }

        fun sendWebViewEvent(context: Context, url: String?) {
            getInstance().sendWebViewEvent(context, url)
        }

        fun sendScreenEvent(context: Context, screenName: String) {
            getInstance().sendScreenEvent(context, screenName)
        }

        fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {
            getInstance().sendPurchaseEvent(context, revenue, contentId, currency, description)
        }
    }

    /**
     * Subclasses override these open methods to do the real work; the base versions only log their
     * arguments under the companion's tag.
     */
    open fun setup(application: Application) {
        LogInstrumentation.v(logTag, "[setup] application=$application")
    }

    open fun dispose(application: Application) {
        LogInstrumentation.v(logTag, "[dispose] application=$application")
    }

    open fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
        LogInstrumentation.v(logTag, "[sendEvent] context=$context, category=$category, action=$action, label=$label, value=$value")
    }

    open fun sendWebViewEvent(context: Context, url: String?) {
        LogInstrumentation.v(logTag, "[sendWebViewEvent] context=$context, url=$url")
    }

    open fun sendScreenEvent(context: Context, screenName: String) {
        LogInstrumentation.v(logTag, "[sendScreenEvent] context=$context, screenName=$screenName")
    }

    open fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {
        LogInstrumentation.v(logTag, "[sendPurchaseEvent] context=$context, revenue=$revenue, contentId=$contentId, currency=$currency, description=$description")
    }
}
