// Stand-in: Google's push token service (Firebase Messaging reaches it through Play services or the
// instance-ID library), which can't be had here. It hands Firebase Messaging this device's token.
package li.yapp.stubs

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

/**
 * A Firebase component registrar (named in the manifest's ComponentDiscoveryService) that gives
 * Firebase the token source FirebaseMessaging.getToken() asks first: a FirebaseInstanceIdInternal.
 */
class PushTokenService : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { Tokens() }.build())

    private class Tokens : FirebaseInstanceIdInternal {
        override fun getId(): String = "stand-in-id"
        override fun getToken(): String = TOKEN
        override fun getTokenTask(): Task<String> = Tasks.forResult(TOKEN)
        override fun deleteToken(senderId: String, scope: String) {}
        override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}
    }

    companion object {
        /** The token handed out: this device's, made once. */
        val TOKEN = "push-" + UUID.randomUUID()
    }
}
