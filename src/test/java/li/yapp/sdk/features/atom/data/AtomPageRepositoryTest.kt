/*
 * Builds the atom page fetch chain by hand over the app's network service and checks what it
 * returns as the content server comes and goes. The one test starts the server and fetches page
 * t1. It checks the page's single main space: block kinds, title styling, grid items with their
 * accessories, and a point-card block whose data flow starts with Loading and ends with a Card.
 * After the server is stopped, the same use case returns a copy flagged isCache whose point-card
 * flow gives one Error, and a chain built anew fails.
 */
package li.yapp.sdk.features.atom.data

import android.webkit.CookieManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.pointcard.PointCardData
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AtomPageRepositoryTest {
    // The default api_base_url (http://127.0.0.1:8080/) is the content server stand-in.
    private val server = ContentServer(File("src/test/resources/content"))

    /**
     * Runs after each test whether it passed or not; in the passing case it follows the stop the
     * test makes itself, so it normally meets an already stopped server.
     */
    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each call wires a new chain: service, remote data sources, mappers, repository and use case.
     * All mappers share one LayoutAppearanceMapper, and the item and point-card mappers share one
     * AtomDataRemoteDataSource. The test relies on a new chain having no copy of an earlier fetch.
     */
    private fun fetchPage(): FetchPageUseCase {
        // The provider is called directly with the Robolectric application, without any injection
        // graph.
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication())
        val data = AtomDataRemoteDataSource(service)
        val appearance = LayoutAppearanceMapper()
        val items = ItemMapper(appearance, AccessoryMapper(), ActionMapper(), data)
        // The test expects t1's fifth block, of a kind none of these mappers produce, to come out
        // as UnknownBlock.
        val blocks = BlockMapper(
            GridBlockMapper(appearance, items),
            HorizontalScrollBlockMapper(appearance, items),
            CarouselBlockMapper(appearance, items),
            TitleBlockMapper(appearance),
            TitleButtonBlockMapper(appearance, ActionMapper()),
            ButtonBlockMapper(appearance, ActionMapper()),
            PointCardBlockMapper(Gson(), CookieManager.getInstance(), appearance, ActionMapper(), data),
            VideoBlockMapper(appearance),
        )
        val repository = AtomPageRepository(AtomLayoutRemoteDataSource(service), AtomPropertyRemoteDataSource(service), LayoutMapper(appearance, blocks))
        return FetchPageUseCase(repository)
    }

    @Test
    fun pageFromTheServerThenTheLastGoodCopyWithoutPointCardDataThenFailureWithoutACopy() = runBlocking {
        // Started on the port that the default base URL points at, so the service built in
        // fetchPage reaches it.
        server.start(8080)
        val fetchPage = fetchPage()
        // getOrThrow makes a failed fetch fail here with its cause, not later on a cast.
        val page = fetchPage("t1").getOrThrow()
        assertEquals("ホーム", page.title)
        assertFalse(page.isCache)
        // single() also asserts there is exactly one space, holding exactly one group.
        val blocks = (page.spaces.single() as MainSpace).groups.single().blocks
        assertEquals(
            listOf(TitleBlock::class, ButtonBlock::class, GridBlock::class, PointCardBlock::class, UnknownBlock::class),
            blocks.map { it::class },
        )
        val title = blocks[0] as TitleBlock
        // The colour is compared as an ARGB Int; toInt keeps the low 32 bits of the Long, so the
        // FF alpha byte becomes the sign bit.
        assertEquals(0xFF333333.toInt(), title.text.font.color)
        assertEquals(Text.Align.CENTER, title.text.align)
        // The grid's items are nested lists, and only the first inner list is checked.
        val gridItems = (blocks[2] as GridBlock).items.first()
        assertEquals(listOf(VerticalAItem::class, CardBItem::class, UnknownItem::class), gridItems.map { it::class })
        assertEquals(listOf("NEW"), gridItems[1].content.imageAccessories.map { it.text })
        assertEquals(listOf("SALE"), gridItems[1].content.textAccessories.map { it.text })
        // toList collects until the flow completes, so this waits for the point-card request to
        // finish; the first value is Loading and the last is the Card.
        val card = (blocks[3] as PointCardBlock).data.toList()
        assertEquals(PointCardData.Loading, card.first())
        assertEquals("4901234567894", (card.last() as PointCardData.Card).code)

        // With the server gone, the next fetch on the same use case can't reach the network; the
        // test expects the repository to answer with the copy kept from the first fetch.
        server.stop()
        val cached = fetchPage("t1").getOrThrow()
        assertTrue(cached.isCache)
        val cachedBlocks = (cached.spaces.single() as MainSpace).groups.single().blocks
        // The card data is not kept with the copy: collected again, its flow gives only one Error.
        assertTrue((cachedBlocks[3] as PointCardBlock).data.toList().single() is PointCardData.Error)

        // A newly built chain has no copy to fall back on, so its fetch fails.
        assertTrue(fetchPage()("t1").isFailure)
    }
}
