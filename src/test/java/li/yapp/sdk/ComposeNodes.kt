package li.yapp.sdk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What a Compose screen shows, read from its semantics (the tree that accessibility reads), and
 * taps on it as a user's tap runs a node's click action. No Compose test library is on the build.
 */
object ComposeNodes {
    /**
     * Waits (30 s at most) for condition while the main looper's clock moves on, so Compose's
     * frames and animations run.
     */
    fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Every semantics node under view's Compose roots. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(view: View): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun find(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        // What changed since the last layout is laid out, as drawing the next frame would on a device.
        roots.forEach { it.measureAndLayoutForTest() }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach { walk(it) }
        }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /** The texts and content descriptions shown under view. */
    fun texts(view: View): List<String> = nodes(view).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** The nodes that show label (as text or content description) themselves. */
    fun showing(view: View, label: String): List<SemanticsNode> = nodes(view).filter { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
    }

    /** Whether the clickable node showing label can be tapped now. */
    fun isEnabled(view: View, label: String): Boolean =
        clickable(view, label, 0).config.getOrNull(SemanticsProperties.Disabled) == null

    /** Taps the index-th clickable node that shows label (its text or content description, or a child's). */
    fun click(view: View, label: String, index: Int = 0) {
        clickable(view, label, index).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun clickable(view: View, label: String, index: Int): SemanticsNode {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) ||
                node.children.any { shows(it) }
        return nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }.getOrNull(index)
            ?: throw AssertionError("no clickable \"$label\" in ${texts(view)} (${nodes(view).size} nodes)")
    }
}
