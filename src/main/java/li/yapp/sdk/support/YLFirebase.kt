/*
 * Reads the Firebase sender ID and fetches the messaging token. getToken suspends until the token
 * task completes, then resumes with the token, or with the exception thrown when reading the
 * result of a failed task.
 */
package li.yapp.sdk.support

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlin.coroutines.suspendCoroutine

@Instrumented
class YLFirebase {

    companion object {
        @JvmField
        val logTag: String = YLFirebase::class.java.simpleName
    }

    val senderId: String
        get() {
            // Returns an empty string when the Firebase options have no sender ID.
            return FirebaseApp.getInstance().options.gcmSenderId ?: ""
        }

    suspend fun getToken(): String {
        LogInstrumentation.d(logTag, "[getToken]")
        return suspendCoroutine<String> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                continuation.resumeWith(runCatching { it.result })
            }
        }
    }
}
