package li.yapp.sdk

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/**
 * What a Compose screen shows, read from its semantics (the tree that accessibility reads), and
 * taps on it as a user's tap runs a node's click action. No Compose test library is on the build.
 */
object ComposeNodes {
    /** Every semantics node under view's Compose roots. */
    fun nodes(view: View): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun find(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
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

    /** Taps the first clickable node that shows label (its text or content description, or a child's). */
    fun click(view: View, label: String) {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) ||
                node.children.any { shows(it) }
        val node = nodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            ?: throw AssertionError("no clickable \"$label\" in ${texts(view)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
