/*
 * Tests YLShopUseCase.reloadListData over a ContentServer started on port 8080. The use case is
 * built from the real network service, the shop repository and a FavoriteUseCase that shares that
 * service, so the favourite marks come from the same server as the list. Each test reads one
 * served list and checks the mapped result: the cell ids in order, which cells are favourites, the
 * kind of the last cell, and whether an icon is set on the result and on its shop cells.
 */
package li.yapp.sdk.features.shop.domain.usecase

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The list mapping (ShopDataMappingLambda) over the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
class YLShopUseCaseTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        // The port is given explicitly; the server is started before each test builds its use
        // case.
        server.start(8080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun useCase(): YLShopUseCase {
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication())
        return YLShopUseCase(
            YLShopRepository(YLShopRemoteDataSource(service)),
            FavoriteUseCase(YLFavoriteRepository(YLFavoriteRemoteDataSource(service, Gson()))),
        )
    }

    @Test
    fun listKeepsEveryEntryInOrderMarksFavouritesAndStoresAMissingIconAsEmpty() = runBlocking {
        // getOrThrow makes a failed Result throw inside runBlocking, so a load failure shows as
        // the test's exception rather than as an empty list.
        val data = useCase().reloadListData("api/v1.1/tab/shop/list", null).getOrThrow()
        assertEquals(listOf("s1", "s2", "s3", "s4", "s5", "b1"), data.cells.map { it.id })
        assertEquals(listOf("s2"), data.cells.filter { it.isFavorite }.map { it.id })
        // The list mixes cell kinds, and a business entry keeps its served position at the end.
        assertTrue(data.cells.last() is YLShopCell.BusinessCell)
        // With no icon served, the result holds an empty string rather than null.
        assertEquals("", data.icon)
        assertFalse((data.cells.first() as YLShopCell.ShopCell).hasIcon)
    }

    @Test
    fun favouriteShopsOnlyKeepsJustTheFavouritesAndAnIconFlagsEveryCell() = runBlocking {
        val data = useCase().reloadListData("api/v1.1/tab/shop/favorites", null).getOrThrow()
        assertEquals(listOf("s2"), data.cells.map { it.id })
        // When the result has an icon, the shop cell's hasIcon is true.
        assertTrue((data.cells.single() as YLShopCell.ShopCell).hasIcon)
        assertEquals("https://example.com/pin.png", data.icon)
    }
}
