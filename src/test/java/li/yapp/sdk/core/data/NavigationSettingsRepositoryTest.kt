/*
 * Checks the tab bar that NavigationSettingsRepository builds from the layout served out of
 * src/test/resources/content: the layout's tabs in their order, followed by an appended More tab.
 * The repository reads through a remote data source and LayoutJsonMapper, both running on the
 * test's scope. Only the first value the tabBarItems flow emits is checked.
 */
package li.yapp.sdk.core.data

import android.net.Uri
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NavigationSettingsRepositoryTest {
    private val server = ContentServer(File("src/test/resources/content"))
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun tabBarItemsAreTheLayoutTabsThenAMoreTabWithTheDefaultIconWhenMoreHasItems() = runBlocking {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), context)
        val repository = NavigationSettingsRepository(
            LayoutRemoteDataSource(Lazy { service }, scope, Dispatchers.IO),
            LayoutJsonMapper(context),
            scope,
        )

        val items = repository.tabBarItems.first()

        // Four layout tabs plus the appended More tab give five titles, and More comes last.
        assertEquals(listOf("Home", "News", "Shop", "Web", "More"), items.map { it.title })
        // Only the appended tab has the More type, and every layout tab has the Normal type.
        assertEquals(List(4) { NavigationItem.Type.Normal } + NavigationItem.Type.More, items.map { it.type })
        val more = items.last()
        // The More tab's icon is a web icon whose address ends in the default more image.
        assertTrue((more.icon as NavigationItem.Icon.Web).url.endsWith("00-more.png"))
        // The More tab has no destination of its own, so its url is Uri.EMPTY.
        assertEquals(Uri.EMPTY, more.destination.url)
    }
}
