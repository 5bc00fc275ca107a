/*
 * Fetches the legal feed from the ContentServer through the real network service and checks how
 * LegalRepository maps it. It then checks that an unknown path comes back as a failed Result
 * rather than a thrown exception.
 */
package li.yapp.sdk.features.legal.data

import kotlinx.coroutines.runBlocking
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
class LegalRepositoryTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a new repository and service on each call, so no state is shared between the two
     * fetches.
     */
    private fun repository() = LegalRepository(
        LegalRemoteDataSource(NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication()))
    )

    @Test
    fun feedIdEntriesLogoAndRightsMapInOrderAndAFailedRequestIsAFailure() = runBlocking {
        server.start()
        val data = repository().fetchLegalData("api/v1.1/tab/legal/legal").getOrThrow()
        assertEquals("legal-1", data.id)
        assertEquals(listOf("Terms of use", "Privacy policy"), data.entry.map { it.title })
        assertEquals("https://example.com/privacy", data.entry[1].link[0].href)
        // The logo comes back as an absolute URL on the content server's address.
        assertEquals("http://127.0.0.1:8080/icons/logo.png", data.logo)
        assertEquals("(c) Example", data.rights)

        assertTrue(repository().fetchLegalData("api/v1.1/tab/legal/missing").isFailure)
    }
}
