package app.util

import com.newrelic.agent.android.instrumentation.LogInstrumentation

object StringUtil {
    /**
     * Logs an error as prefix followed by message, under tag, with its throwable.
     */
    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String, throwable: Throwable) {
        LogInstrumentation.e(tag, prefix + message, throwable)
    }
}
