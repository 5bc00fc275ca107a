/*
 * Drives the carousels of page t5 under Robolectric by sending touch events to the Compose root
 * and stepping frames by hand, then reads the results from semantics and layout nodes. open
 * follows the tab link and waits until the first two carousels show. touch turns a list of points
 * into one gesture and runs a frame after each event. frame measures and lays out the root, then
 * advances the paused main looper by 16 ms. marks and scale read what semantics does not expose:
 * marks finds indicator colours through the layout nodes' modifiers, and scale measures drawn size
 * through coordinates.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.nodes
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.onScreen
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.root
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.waitFrames
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** The carousels of page t5 (A1-A3: circle marks, no loop; B1-B2: line marks, looping, moving on by itself;
 * C1-C2: scaling, 0.6 of the width), touched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AtomCarouselTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun itsArrowsMoveThePageAndItsMarksShowTheSelectedOne() {
        // arrows sorts by left edge, so destructuring gives the previous arrow first and the next
        // arrow second.
        val atom = open()
        assertEquals(listOf(true, false, false), marks(atom, CircleShape))
        val (previous, next) = arrows(atom, "A1")
        // A tap is two identical points: the first becomes ACTION_DOWN and the last ACTION_UP,
        // with no move between them.
        touch(atom, List(2) { next.boundsInRoot.center })
        // The condition is asserted again after the wait, so a wait that returns without it still
        // fails the test.
        waitFrames(atom) { onScreen(atom, "A2") && !onScreen(atom, "A1") }
        assertTrue(onScreen(atom, "A2") && !onScreen(atom, "A1"))
        assertEquals(listOf(false, true, false), marks(atom, CircleShape))
        touch(atom, List(2) { previous.boundsInRoot.center })
        waitFrames(atom) { onScreen(atom, "A1") && !onScreen(atom, "A2") }
        assertTrue(onScreen(atom, "A1") && !onScreen(atom, "A2"))
        assertEquals(listOf(true, false, false), marks(atom, CircleShape))
    }

    @Test
    fun itMovesOnByItselfWithItsLineMarkUntilItIsDragged() {
        val atom = open()
        assertEquals(listOf(true, false), marks(atom, RectangleShape))
        // No touch yet: the carousel moves to B2 by itself.
        waitFrames(atom) { onScreen(atom, "B2") && !onScreen(atom, "B1") }
        assertEquals(listOf(false, true), marks(atom, RectangleShape))
        // Dragged a little and let go, it stays on its page: the next move it was waiting for is not made.
        val pager = pager(atom, "B2").boundsInRoot
        // Seven points stepping 4 px left: down at the centre, five moves, and up 24 px left of
        // the centre. The drag is short enough that the test expects the pager to stay on B2.
        touch(atom, List(7) { Offset(pager.center.x - it * 4f, pager.center.y) })
        // Dragging left can pull the looped next page, B1, partly into view, so this waits until
        // it is gone again.
        waitFrames(atom) { !onScreen(atom, "B1") }
        var moved = false
        // Frames run for three seconds of real time, each advancing the looper 16 ms. moved
        // latches, so even a brief showing of B1 fails the test.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            frame(atom)
            moved = moved || onScreen(atom, "B1")
        }
        assertFalse(moved)
        assertTrue(onScreen(atom, "B2"))
    }

    @Test
    fun itDrawsTheCentredItemFullSizeAndItsNeighbourSmaller() {
        val atom = open()
        waitFrames(atom) { onScreen(atom, "C2") }
        // C1 is centred and drawn full size; its neighbour C2 is drawn at 0.9.
        assertEquals(1f, scale(atom, "C1"), 0.01f)
        assertEquals(0.9f, scale(atom, "C2"), 0.01f)
    }

    /** How much smaller than its size the text is drawn, from two of its corners placed in the root (unclipped). */
    private fun scale(atom: AtomFragment, text: String): Float {
        val coordinates = nodes(atom).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.layoutInfo.coordinates
        val width = coordinates.size.width.toFloat()
        // Maps the local top-left and top-right corners into the root; their distance divided by
        // the unscaled width is the horizontal scale. For example, a 200 px wide text drawn 180 px
        // wide gives 0.9.
        return (coordinates.localToRoot(Offset(width, 0f)).x - coordinates.localToRoot(Offset.Zero).x) / width
    }

    private fun open(): AtomFragment {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t5", frames = true)
        // Both texts are awaited so the lazy page has composed at least the first two carousels.
        waitFrames(atom) { onScreen(atom, "A1") && onScreen(atom, "B1") }
        return atom
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun frame(atom: AtomFragment) {
        root(atom).measureAndLayoutForTest()
        // idleFor advances the paused main looper's clock by 16 ms, about one 60 Hz frame, running
        // the animations and delayed posts that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** A finger put down at the first point, moved through the others a frame apart, lifted at the last. */
    private fun touch(atom: AtomFragment, points: List<Offset>) {
        // One down time is shared by every event, which marks them as a single gesture, while each
        // event time is read fresh.
        val down = SystemClock.uptimeMillis()
        // A single point yields only ACTION_DOWN, and the finger is never lifted.
        points.forEachIndexed { i, point ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            root(atom).view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.x, point.y, 0))
            // A frame after each event lets Compose handle it before the next one arrives.
            frame(atom)
        }
    }

    /**
     * Collects the unmerged texts of the node and all its descendants, depth first.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** The pager of the carousel showing text. */
    private fun pager(atom: AtomFragment, text: String): SemanticsNode =
        nodes(atom).first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && text in it.texts() }

    /** The carousel's left and right arrows: what can be tapped over its pager and shows no text. */
    private fun arrows(atom: AtomFragment, text: String): List<SemanticsNode> {
        val pager = pager(atom, text).boundsInRoot
        return nodes(atom).filter {
            // Keeps nodes that are clickable, show no text anywhere below them, and have their
            // vertical centre within the pager's top-to-bottom span.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() && it.boundsInRoot.center.y in pager.top..pager.bottom
        }.sortedBy { it.boundsInRoot.left }
    }

    /** The indicator's marks of a shape, left to right: whether each is drawn in the active colour (red). */
    private fun marks(atom: AtomFragment, shape: Shape): List<Boolean> {
        // A background modifier built with the same colour and shape compares equal to the one in
        // the tree, so these two values can be matched against each node's modifiers.
        val active = Modifier.background(Color.Red, shape)
        val other = Modifier.background(Color(0xFFCCCCCC), shape)
        // The owner's root layout node and each node's children are reached reflectively by name,
        // because they are not public API.
        val rootNode = ReflectionHelpers.callInstanceMethod<LayoutInfo>(root(atom), "getRoot")
        // Walks the tree level by level: each level is the children of the previous one, and
        // ifEmpty ends the sequence at the first level that has none.
        val all = generateSequence(listOf(rootNode)) { level ->
            level.flatMap { ReflectionHelpers.callInstanceMethod<List<LayoutInfo>>(it, "getChildren\$ui_release") }.ifEmpty { null }
        }.flatten()
        // Keeps placed nodes that carry either background, orders them left to right, and maps
        // each to whether it is the active one; red, grey, grey gives true, false, false.
        return all.filter { node -> node.isPlaced && node.getModifierInfo().any { it.modifier == active || it.modifier == other } }
            .sortedBy { it.coordinates.positionInRoot().x }
            .map { node -> node.getModifierInfo().any { it.modifier == active } }
            .toList()
    }
}
