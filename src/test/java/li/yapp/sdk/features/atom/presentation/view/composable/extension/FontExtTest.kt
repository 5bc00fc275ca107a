/*
 * Checks how a Font's typeface number maps to a Compose weight and style, by building fonts that
 * differ only in typeface and reading each one's fontWeight and fontStyle.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import org.junit.Assert.assertEquals
import org.junit.Test

class FontExtTest {
    /**
     * Only the typeface varies; the first argument and the 14 sp size stay fixed, so any
     * difference in the results comes from the typeface alone.
     */
    private fun font(typeface: Int) = Font(0, Sp(14f), typeface)

    @Test
    fun typefacesOneAndThreeAreBoldAndTwoAndThreeAreItalicAnythingElseNormal() {
        // Typeface 3 is both bold and italic, and 9 shows that a number outside 0..3 falls back to
        // normal, as 0 does.
        assertEquals(
            listOf(FontWeight.Normal, FontWeight.Bold, FontWeight.Normal, FontWeight.Bold, FontWeight.Normal),
            listOf(0, 1, 2, 3, 9).map { font(it).fontWeight },
        )
        assertEquals(
            listOf(FontStyle.Normal, FontStyle.Normal, FontStyle.Italic, FontStyle.Italic, FontStyle.Normal),
            listOf(0, 1, 2, 3, 9).map { font(it).fontStyle },
        )
    }
}
