package li.yapp.sdk.features.atom.presentation.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The atom tab, opened as a tapped link from the app's start, on the page t1 the server serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AtomFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun pageShowsItsMainSpaceAndAFailedLoadShowsAnErrorWhoseRetryLoadsIt() {
        val main = AppStart.main()
        // The server goes away: the page can't load and shows the error with a retry.
        server.stop()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t1", frames = true)
        waitFrames(atom) { texts(atom).contains("再読み込み") }
        assertTrue(atom.viewModel.viewHierarchy.value is ErrorViewBlueprint)
        assertTrue(texts(atom).toString(), texts(atom).contains("再読み込み"))

        // Back again, the retry loads the page; its main space is laid out and reports its height.
        server.start()
        click(atom, "再読み込み")
        waitFrames(atom) { atom.viewModel.contentsHeight.value != null }
        assertTrue(atom.viewModel.viewHierarchy.value is BasicPageViewBlueprint)
        assertTrue(texts(atom).toString(), (atom.viewModel.contentsHeight.value?.value ?: 0f) > 0f)
        assertEquals(null, atom.viewModel.errorType.value)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun eachBlockAndItemKindOfAServedPageShowsAndATappedItemFollowsItsLink() {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t2", frames = true)
        // Title, title+button, button, carousel and horizontal scroll blocks; text A, vertical A-E,
        // horizontal A-C, image A (its accessory) and (for a kind the app doesn't know) empty items.
        val shown = listOf("T1", "T2", "B2", "B3", "C1", "H1", "H2", "G1", "このコンテンツは表示できません") +
            listOf("HA", "HB", "HC", "VB", "VC", "VD", "VE", "IA")
        waitFrames(atom) { texts(atom).containsAll(shown) }
        assertTrue(texts(atom).toString(), texts(atom).containsAll(shown))
        // The carousel moves on by itself, past its last item to the first again (looping).
        waitFrames(atom) { onScreen(atom, "C2") && !onScreen(atom, "C1") }
        assertTrue(onScreen(atom, "C2") && !onScreen(atom, "C1"))
        waitFrames(atom) { onScreen(atom, "C1") && !onScreen(atom, "C2") }
        assertTrue(onScreen(atom, "C1") && !onScreen(atom, "C2"))

        click(atom, "G1")
        AppStart.waitFrames { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
    }

    @Test
    fun aTitleAndButtonBlocksTitleTakesTheRowLeftOfItsButton() {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t2", frames = true)
        waitFrames(atom) { onScreen(atom, "B2") }
        fun bounds(text: String) = nodes(atom).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        val title = bounds("T2")
        val button = bounds("B2")
        assertTrue("$title $button", title.right <= button.left && title.width > button.width)
    }

    @Test
    fun aDragUpScrollsThePage() {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t2", frames = true)
        waitFrames(atom) { onScreen(atom, "T1") }
        fun top() = nodes(atom).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "T1" } }.positionInRoot.y
        val before = top()
        // A finger put down low on the page and moved up a frame at a time, then lifted.
        val view = root(atom).view
        val down = SystemClock.uptimeMillis()
        List(6) { view.height * (0.8f - it * 0.1f) }.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 5) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width / 2f, y, 0))
            var framed = false
            waitFrames(atom) { framed.also { framed = true } }
        }
        waitFrames(atom) { top() < before }
        assertTrue("${top()} $before", top() < before)
    }

    companion object {
        /**
         * AppStart.waitFrames, with the screen's Compose root measured and laid out on each frame,
         * as its draw pass would (Robolectric draws nothing), so lazy layouts compose their children.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        fun waitFrames(fragment: AtomFragment, condition: () -> Boolean) = AppStart.waitFrames {
            fragment.view?.let { rootOrNull(it) }?.measureAndLayoutForTest()
            condition()
        }

        private fun rootOrNull(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOrNull(group.getChildAt(it)) } }

        fun root(fragment: AtomFragment): ViewRootForTest = rootOrNull(fragment.requireView())!!

        fun nodes(fragment: AtomFragment): List<SemanticsNode> = root(fragment).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

        /** The texts the screen shows. */
        fun texts(fragment: AtomFragment): List<String> =
            nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        /** Whether what shows text can be seen (a pager's other pages are not placed, or clipped away). */
        fun onScreen(fragment: AtomFragment, text: String): Boolean = nodes(fragment).any { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.layoutInfo.isPlaced && !node.boundsInRoot.isEmpty
        }

        /** Taps what shows text (or holds it). */
        fun click(fragment: AtomFragment, text: String) {
            val node = nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
    }
}
