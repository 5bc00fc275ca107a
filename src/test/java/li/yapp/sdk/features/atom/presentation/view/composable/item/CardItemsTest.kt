/*
 * Starts the app against the served content folder, opens the atom page at tab/atom/t7 and checks
 * three things: the card items render their texts, the one card with an image gets that image into
 * the app image loader's memory cache, and a tapped card makes a YLLegalFragment the main screen's
 * content. The Serving rule is built on the same server. Each check first waits on frames, so
 * loading and composition can finish before the assert runs.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import coil.imageLoader
import coil.memory.MemoryCache
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.click
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.texts
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.waitFrames
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The card items of atom page t7, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CardItemsTest {
    /**
     * Serves the files under src/test/resources/content, where the page and its image are read
     * from.
     */
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun cardItemsAToCShowTheirTextsImageAndAccessoryAndATappedCardFollowsItsLink() {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t7", frames = true)
        val shown = listOf("CA", "NEW", "CB", "CC")
        // Composition happens asynchronously, so the wait polls frames until all four texts are
        // present; if they never appear, the assert that follows prints the texts that were found.
        waitFrames(atom) { texts(atom).containsAll(shown) }
        assertTrue(texts(atom).toString(), texts(atom).containsAll(shown))
        // Card A's image is loaded (B and C have none: their no-image boxes show).
        val image = MemoryCache.Key("http://127.0.0.1:8080/icons/home.png")
        // The memory cache may be null, and the null-aware lookup treats a missing cache the same
        // as an image that has not loaded yet.
        waitFrames(atom) { main.imageLoader.memoryCache?.get(image) != null }
        assertTrue(main.imageLoader.memoryCache?.get(image) != null)

        click(atom, "CA")
        // The tap is handled through the main screen, so the wait is on the main screen's content
        // rather than on the atom fragment, which stops being the content.
        AppStart.waitFrames { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
    }
}
