/*
 * Checks how ListErrorMessageUpdater colors a form list item and writes its error text. The
 * appearance gives each state its own color (gray incomplete, green complete, red error), so the
 * root GradientDrawable's color shows which branch ran. One updater is called repeatedly while the
 * input's value changes. A second updater built with true as its first argument shows that only
 * the background is left alone; the message is still written.
 */
package form2.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListErrorMessageUpdaterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val text = TextAppearance(Color.BLACK, 14f, TextAppearance.Align.Left, TextAppearance.Weight.Normal)
    /**
     * Only the fill color varies between states, so it alone identifies the state.
     */
    private fun background(color: Int) = BackgroundAppearance(color, Color.TRANSPARENT, 0f, 0f)
    private val appearance = ListScreenAppearance(
        text, text, itemCompleteBackground = background(Color.GREEN), itemIncompleteBackground = background(Color.GRAY),
        error = ErrorAppearance(Color.WHITE, Color.RED, text, background(Color.RED)),
        sendButton = ButtonAppearance(text, background(Color.BLUE), null), sendButtonString = "Send",
    )
    /**
     * The input whose value decides complete or incomplete; the test changes its value between
     * calls.
     */
    private val info = InputTextComponentInfo("name", "Name", true, false, InputTextComponentInfo.Type.Text, "", 0, emptyList(), "")

    /**
     * Null when the root has no GradientDrawable background, meaning the updater never set one.
     */
    private fun ItemForm2ListBinding.backgroundColor() = (root.background as GradientDrawable?)?.color?.defaultColor

    @Test
    fun errorsWinOverTheCompleteOrIncompleteBackgroundUnlessRestylingIsOff() {
        val binding = ItemForm2ListBinding.inflate(LayoutInflater.from(context))
        val updater = ListErrorMessageUpdater(false, binding, appearance, info, context)

        // No errors and no value entered give the incomplete color.
        updater.invoke(emptyList())
        assertEquals(Color.GRAY, binding.backgroundColor())
        info.value = "Yamada"
        // Once a value is entered, the same call with no errors gives the complete color.
        updater.invoke(emptyList())
        assertEquals(Color.GREEN, binding.backgroundColor())
        // Any error takes priority: red background, and the message prefixed with "* ".
        updater.invoke(listOf("Taken"))
        assertEquals(Color.RED, binding.backgroundColor())
        assertEquals("* Taken", binding.errorMessage.text.toString())

        val untouched = ItemForm2ListBinding.inflate(LayoutInflater.from(context))
        ListErrorMessageUpdater(true, untouched, appearance, info, context).invoke(listOf("Taken"))
        // No background was set, yet the error text below is still shown.
        assertEquals(null, untouched.backgroundColor())
        assertEquals("* Taken", untouched.errorMessage.text.toString())
    }
}
