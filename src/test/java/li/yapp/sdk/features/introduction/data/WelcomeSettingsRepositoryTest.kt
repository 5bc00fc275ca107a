/*
 * Reads the welcome pages and their permissions through a real network stack against a
 * ContentServer serving the introduction fixtures, with ActivationRemoteDataSource and
 * ActivationJsonMapper wired into WelcomeSettingsRepository by hand. The network service comes
 * straight from the generated NetworkModule factory, without a component.
 */
package li.yapp.sdk.features.introduction.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WelcomeSettingsRepositoryTest {
    private val server = ContentServer(File("src/test/resources/content/introduction"))
    /**
     * A SupervisorJob keeps one failed child from cancelling the rest, and tearDown cancels the
     * scope so no data-source work outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun itemsAndPermissionsComeFromTheActivationsIntroduction() = runBlocking {
        server.start()
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication())
        val repository = WelcomeSettingsRepository(
            ActivationRemoteDataSource(Lazy { service }, scope, Dispatchers.IO),
            ActivationJsonMapper(),
        )
        // Both pages come back in fixture order, and the third value is true only on the first
        // page.
        assertEquals(
            listOf(
                IntroductionItem("https://example.com/welcome/1.html", "text/html", true),
                IntroductionItem("https://example.com/welcome/2.html", "text/html", false),
            ),
            repository.getItems(),
        )
        // Only the first page gets a permission entry, and its two permissions keep their order.
        assertEquals(
            listOf(
                IntroductionPermission(
                    "https://example.com/welcome/1.html",
                    listOf(PermissionManager.Permission.ACCESS_FINE_LOCATION, PermissionManager.Permission.CAMERA),
                ),
            ),
            repository.getPermissions(),
        )
    }
}
