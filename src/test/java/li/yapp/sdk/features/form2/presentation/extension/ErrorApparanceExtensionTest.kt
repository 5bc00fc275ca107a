/*
 * Checks that an ErrorAppearance turns error messages into styled text, one per line, each led by
 * a one-character marker carrying a CenteredImageSpan. An empty list gives empty text.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.graphics.Color
import android.text.Spanned
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.presentation.view.util.CenteredImageSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorApparanceExtensionTest {
    private val appearance = ErrorAppearance(
        Color.WHITE, Color.RED,
        TextAppearance(Color.RED, 12f, TextAppearance.Align.Left, TextAppearance.Weight.Normal),
        BackgroundAppearance(Color.WHITE, Color.TRANSPARENT, 0f, 0f),
    )

    @Test
    fun messagesGoOnePerLineEachLedByAnIcon() {
        val context = RuntimeEnvironment.getApplication()
        val text = appearance.decorateErrorMessages(context, listOf("Required", "Too long")) as Spanned
        assertEquals("* Required\n* Too long", text.toString())
        val icons = text.getSpans(0, text.length, CenteredImageSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) }
        // The first line "* Required" spans offsets 0 to 9 and the newline is 10, so the second
        // icon covers 11 to 12. Spans are sorted because the test does not rely on getSpans order.
        assertEquals(listOf(0 to 1, 11 to 12), icons.sortedBy { it.first })
        assertEquals("", appearance.decorateErrorMessages(context, emptyList()).toString())
    }
}
