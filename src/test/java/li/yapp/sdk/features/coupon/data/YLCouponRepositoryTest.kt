/*
 * Checks two coupon repositories against the content server on port 8080, using the app's network
 * service built through the NetworkModule factory. The list repository maps a feed whose second
 * entry has no links, showing that each entry starts empty. The detail repository fails on a feed
 * without its updated value and maps a full feed into a cell with its id, use URL and web links.
 */
package li.yapp.sdk.features.coupon.data

import kotlinx.coroutines.runBlocking
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class YLCouponRepositoryTest {
    // The default api_base_url (http://127.0.0.1:8080/) is the content server stand-in.
    private val server = ContentServer(File("src/test/resources/content"))
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The service is built as the app's graph builds it, with the default base URL, so requests go
     * to the server started in setUp.
     */
    private val service = NetworkModule_ServiceFactory.service(NetworkModule(), context)

    @Before
    fun setUp() {
        // The port is fixed because the base URL names it.
        server.start(8080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun eachEntryIsBuiltFromACleanBuilder() = runBlocking {
        val repository = YLCouponRepository(YLCouponRemoteDataSource(service), YLCouponManager(context))
        // reloadData takes a path relative to the base URL; the date passed is the current time.
        val coupons = repository.reloadData("api/v1.1/tab/coupon/list", Date()).getOrThrow().coupons

        assertEquals("/api/v1.1/tab/coupon/detail/c1", coupons[0].link.href)
        assertEquals("/api/v1.1/tab/coupon/use/c1", coupons[0].useLink?.href)
        // The second entry has no links: nothing of the first one is left in the builder.
        assertEquals("", coupons[1].link.href)
        assertNull(coupons[1].useLink)
    }

    @Test
    fun aDetailFeedWithoutUpdatedFailsAndAFullOneBecomesTheCell() = runBlocking {
        val repository = YLCouponDetailRepository(YLCouponDetailRemoteDataSource(service), YLCouponManager(context))

        // The failure is returned inside the Result, not thrown; exceptionOrNull takes it out.
        val failure = repository.reloadData("api/v1.1/tab/coupon/detail/no-updated", null).exceptionOrNull()
        // It is a NullPointerException carrying the repository's own message, compared here
        // character for character.
        assertTrue(failure is NullPointerException)
        assertEquals("feed.id または feed.updated が null", failure?.message)

        // getOrThrow throws on a failure, so a failed read ends the test at this line.
        val cell = repository.reloadData("api/v1.1/tab/coupon/detail/c1", null).getOrThrow()
        assertEquals("c1", cell.id)
        assertEquals("/api/v1.1/tab/coupon/use/c1", cell.useUrl)
        assertEquals(listOf("https://example.com/"), cell.webLinks.map { it.url })
    }
}
