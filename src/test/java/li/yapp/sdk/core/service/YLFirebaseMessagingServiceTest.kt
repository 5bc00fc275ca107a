package li.yapp.sdk.core.service

import li.yapp.sdk.AppStart.waitUntil
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.StateFlow
import li.yapp.repro.YLReproModule
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The push messaging service, injected by the app's component: a new token and a layout-sync message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLFirebaseMessagingServiceTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun newTokenGoesThroughTheTokenUpdateToTheRegistrations() {
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        service.onNewToken("new-token")
        waitUntil { "new-token" in YLReproModule.tokens }
        assertEquals(listOf("new-token"), YLReproModule.tokens)
    }

    @Test
    fun layoutSyncMessageSyncsTheLayout() {
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        val state = service.syncLayoutSettingsUseCase.getLatestSyncedDataState() as StateFlow<FetchedDataState>
        assertEquals(FetchedDataState.Initial, state.value)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData(YLFirebaseMessagingService.KEY_SYNC_LAYOUT_SETTINGS, "1").build())
        waitUntil { state.value != FetchedDataState.Initial }
        assertTrue(state.value.toString(), state.value is FetchedDataState.Fresh)
    }
}
