/*
 * Checks that NotificationDialogAction with index 0 parses the dialog fragment's "entry" argument,
 * a JSON string, into a NotificationItem. It also checks that the action throws
 * InvalidParameterException when the arguments are null or lack that key.
 */
package app.ui.compose2

import androidx.core.os.bundleOf
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.InvalidParameterException

@RunWith(RobolectricTestRunner::class)
class NotificationDialogActionTest {

    @Test
    fun theItemIsReadFromTheEntryArgumentAndAMissingEntryThrows() {
        val fragment = YLNotificationDialogFragment()
        // JSON holding an id, a title and a nested link; the assertions check the id and the
        // link's href.
        fragment.arguments = bundleOf("entry" to """{"id":"n1","title":"Welcome","link":{"href":"https://example.com/"}}""")
        val item = NotificationDialogAction(fragment, 0).invoke() as NotificationItem
        assertEquals("n1", item.id)
        assertEquals("https://example.com/", item.link.href)

        // Both a null bundle and a bundle without "entry" must throw.
        for (arguments in listOf(null, bundleOf("other" to "x"))) {
            val empty = YLNotificationDialogFragment().apply { this.arguments = arguments }
            try {
                NotificationDialogAction(empty, 0).invoke()
                // Thrown outside the catch, so reaching this line fails the test.
                throw AssertionError("no InvalidParameterException")
            } catch (expected: InvalidParameterException) {
            }
        }
    }
}
