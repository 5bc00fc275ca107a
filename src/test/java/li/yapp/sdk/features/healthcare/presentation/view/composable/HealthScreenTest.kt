/*
 * Renders the HealthScreen composable in a bare ComponentActivity under Robolectric for a given
 * LoadingState, then checks the texts shown and which host callbacks the clicks reach. render
 * flattens the unmerged semantics tree into a list, texts pulls the plain strings from it, and the
 * tests invoke a node's OnClick action directly rather than dispatching touches. RecordingHci
 * records the host calls that the assertions read back. Each render builds a new activity.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import li.yapp.sdk.R
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthScreenTest {

    /**
     * Counts reload calls and keeps each openIncentiveUrl call as a url-to-label pair in call
     * order; the tracking and error-action calls are accepted and ignored.
     */
    private class RecordingHci : HealthCareInterface {
        var reloads = 0
        val incentives = mutableListOf<Pair<String, String>>()
        override fun openTrackingUrl(url: String) {}
        override fun openIncentiveUrl(url: String, label: String) { incentives += url to label }
        override fun reload() { reloads++ }
        override fun onErrorActionClick() {}
    }

    /** Shows the screen for state and returns the texts on it with their click actions. */
    private fun render(state: LoadingState, hci: HealthCareInterface): Pair<Context, List<SemanticsNode>> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HealthScreen(state, hci) }
        // Runs the pending main-thread work so the composition exists before its semantics are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // setContent puts a ComposeView under android.R.id.content, and the view inside it exposes
        // the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = content.getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        // A pre-order walk, parent before children, so first() on the result finds the outermost
        // match in tree order; in the unmerged tree a button's text stays on a child node.
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return activity to nodes
    }

    private fun List<SemanticsNode>.texts() =
        flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun quotaErrorShowsServerErrorAndReloadAsksTheHost() {
        val hci = RecordingHci()
        val (context, nodes) = render(LoadingState.Error(HealthCareErrorType.ApiQuotaExceeded), hci)
        assertTrue(nodes.texts().contains(context.getString(R.string.error_type_server_error_title)))
        // The first clickable node in tree order is taken as the error's action, and the reload
        // count of 1 shows that it asks the host to reload.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, hci.reloads)

        val (_, other) = render(LoadingState.Error(HealthCareErrorType.Other), RecordingHci())
        assertTrue(other.texts().contains(context.getString(R.string.error_type_unknown_error_title)))
    }

    /** A loaded screen of 30 days (oldest first) with the given progress. */
    private fun loaded(progress: Float): LoadingState {
        val data = HealthData.mock()
        val days = StepsPerDate.getInstancesForPreview(1000, 8000)
        return LoadingState.Loaded(
            ViewData("label", 5000, 8000, progress, GraphData.getList(days), data.incentive, data.appearance)
        )
    }

    @Test
    fun historyShowsTheLastWeekAndIncentiveButtonOnlyAtTarget() {
        val hci = RecordingHci()
        val (context, nodes) = render(loaded(0.5f), hci)
        val week = GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)).takeLast(7)
        // The expected range is rebuilt from the same preview call that loaded() uses, so that
        // call must give the same dates each time; it spans the newest seven days.
        assertTrue(nodes.texts().contains("${week.first().date}〜${week.last().date}"))
        val open = context.getString(R.string.open_incentive_view)
        assertFalse(nodes.texts().contains(open))

        val (_, done) = render(loaded(1f), hci)
        // The clickable node is matched through its children because the incentive button's text
        // sits on a child of the clickable node.
        done.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { open in listOf(it).texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // ViewData's first argument, "label", reaches the host as the incentive label.
        assertEquals(listOf(HealthData.mock().incentive!!.url!! to "label"), hci.incentives)
    }

    @Test
    fun initialStateDrawsNothing() {
        val (_, nodes) = render(LoadingState.Initial, RecordingHci())
        assertTrue(nodes.texts().isEmpty())
    }

    @Test
    fun incentiveCardOnlyWhenSomethingToShow() {
        val empty = HealthData.mock(title = "", body = "").incentive!!
        // With an empty title and body, the card appears only when the button is enabled; a
        // non-empty body alone also shows it.
        assertFalse(childViewExisted(empty, enableButton = false))
        assertTrue(childViewExisted(empty, enableButton = true))
        assertTrue(childViewExisted(empty.copy(body = "b"), enableButton = false))
    }
}
