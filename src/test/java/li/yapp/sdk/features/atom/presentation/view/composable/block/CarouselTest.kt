package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.nodes
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.onScreen
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.waitFrames
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The carousel of atom page t8 (D1-D3, looping, moving on every second), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CarouselTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun composeView(view: View): View? = view.takeIf { it is ViewRootForTest }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    private fun shown(atom: AtomFragment): String? = listOf("D1", "D2", "D3").singleOrNull { onScreen(atom, it) }

    /** Runs frames for millis of the clock. */
    private fun frames(atom: AtomFragment, millis: Long) {
        val end = SystemClock.uptimeMillis() + millis
        waitFrames(atom) { SystemClock.uptimeMillis() >= end }
    }

    private fun text(atom: AtomFragment, text: String): SemanticsNode =
        nodes(atom).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** A finger drawn across the page from right to left, as the pager gets it. */
    private fun dragLeft(atom: AtomFragment, page: SemanticsNode) {
        val view = composeView(atom.requireView())!!
        val y = page.boundsInRoot.center.y
        val from = view.width * 0.8f
        val to = view.width * 0.2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            frames(atom, 16)
        }
        send(MotionEvent.ACTION_DOWN, from)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10)
        send(MotionEvent.ACTION_UP, to)
    }

    /** Taps the carousel's left (or right) arrow: what can be tapped beside the page, showing no text. */
    private fun tapArrow(atom: AtomFragment, page: SemanticsNode, left: Boolean) {
        val arrows = nodes(atom).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.center.y in page.boundsInRoot.top..page.boundsInRoot.bottom
        }
        val arrow = if (left) arrows.minBy { it.boundsInRoot.left } else arrows.maxBy { it.boundsInRoot.right }
        arrow.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aDragStopsTheAutoAdvanceAndTheArrowsMoveThePage() {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t8", frames = true)
        waitFrames(atom) { shown(atom) == "D1" }
        assertEquals("D1", shown(atom))

        // Dragged on a page, the carousel shows the next and stays there (it moved on every second).
        dragLeft(atom, text(atom, "D1"))
        frames(atom, 500)
        assertEquals("D2", shown(atom))
        frames(atom, 3000)
        assertEquals("D2", shown(atom))

        // The left arrow goes back a page, the right one on, past the last to the first.
        tapArrow(atom, text(atom, "D2"), left = true)
        frames(atom, 1000)
        assertEquals("D1", shown(atom))
        tapArrow(atom, text(atom, "D1"), left = false)
        frames(atom, 1000)
        tapArrow(atom, text(atom, "D2"), left = false)
        frames(atom, 1000)
        tapArrow(atom, text(atom, "D3"), left = false)
        frames(atom, 1000)
        assertEquals("D1", shown(atom))
    }
}
