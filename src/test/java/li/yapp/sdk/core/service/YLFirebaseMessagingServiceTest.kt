/*
 * Exercises YLFirebaseMessagingService and the app start under Robolectric, against a
 * ContentServer over the checked-in test content. onNewToken should make the new token the only
 * entry in YLReproModule.tokens. A full start through AppStart.main, with Firebase set up by hand,
 * should post the push token form to /api/v1.1/fcm_token. A message carrying
 * KEY_SYNC_LAYOUT_SETTINGS should move the layout sync state from Initial to Fresh. Each test
 * polls with AppStart.waitUntil because these results arrive after the triggering call returns.
 */
package li.yapp.sdk.core.service

import li.yapp.sdk.AppStart
import li.yapp.sdk.AppStart.waitUntil
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.StateFlow
import li.yapp.repro.YLReproModule
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.stubs.ContentServer
import li.yapp.stubs.PushTokenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/** Push messaging: the token the start sends, and the service (injected by the app's component) with a new token and a layout-sync message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLFirebaseMessagingServiceTest {
    /**
     * The server is kept as a field, not only inside the rule, so a test can install a postHandler
     * on it.
     */
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun newTokenGoesThroughTheTokenUpdateToTheRegistrations() {
        // create() runs the service's onCreate before the test calls into it.
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        service.onNewToken("new-token")
        waitUntil { "new-token" in YLReproModule.tokens }
        // The list must hold this token and nothing else.
        assertEquals(listOf("new-token"), YLReproModule.tokens)
    }

    @Test
    fun theStartSendsThePushTokenWithTheSenderIdAndTheActivationCode() {
        // What Firebase's provider does at the app's start on a phone (Robolectric creates no providers).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val sent = AtomicReference<String>()
        // The handler returns whether it answered the request. For POSTs to other paths it returns
        // false and sends nothing.
        server.postHandler = { exchange ->
            val isToken = exchange.requestURI.path == "/api/v1.1/fcm_token"
            if (isToken) {
                // The handler runs on the server's thread, so the body is handed over through an
                // AtomicReference for the test thread to read.
                sent.set(exchange.requestBody.readBytes().decodeToString())
                // A length of -1 tells HttpExchange there is no response body.
                exchange.sendResponseHeaders(200, -1)
            }
            isToken
        }
        // The finally block deletes the default FirebaseApp even if the wait fails. Otherwise the
        // instance would stay in the process for later starts.
        try {
            AppStart.main()
            waitUntil { sent.get() != null }
        } finally {
            FirebaseApp.getInstance().delete()
        }
        // The body is form-encoded, with the stub token, the sender id and the activation code, in
        // that order.
        assertEquals("token=${PushTokenService.TOKEN}&sender_id=123456789012&activation_code=", sent.get())
    }

    @Test
    fun layoutSyncMessageSyncsTheLayout() {
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        // The cast gives synchronous access to the current value, before and after the message.
        val state = service.syncLayoutSettingsUseCase.getLatestSyncedDataState() as StateFlow<FetchedDataState>
        assertEquals(FetchedDataState.Initial, state.value)
        // The data key alone selects the layout sync; the value is "1".
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData(YLFirebaseMessagingService.KEY_SYNC_LAYOUT_SETTINGS, "1").build())
        waitUntil { state.value != FetchedDataState.Initial }
        // The failure message shows the state actually reached.
        assertTrue(state.value.toString(), state.value is FetchedDataState.Fresh)
    }
}
