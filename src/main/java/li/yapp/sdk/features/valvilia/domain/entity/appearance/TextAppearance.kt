package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Typeface
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import kotlinx.parcelize.Parcelize

/**
 * The look of one text: colour, size (sp), style (Typeface style) and whether it is shown; the
 * active colour and style are for the highlighted state (e.g. a sale price).
 */
@Parcelize
data class TextAppearance(
    val isVisible: Boolean = true,
    val fontColor: Int = 0xFF000000.toInt(),
    val fontSize: Float = 14f,
    val fontStyle: Int = Typeface.NORMAL,
    val activeFontColor: Int = fontColor,
    val activeFontStyle: Int = fontStyle,
    val isBold: Boolean = false,
) : Parcelable {
    /**
     * Applies this look to the view. A tax label is drawn a little smaller than the text it
     * follows (0.6 of the size).
     */
    fun attachAppearance(textView: TextView, isTaxLabelAppearance: Boolean = false) {
        textView.visibility = if (isVisible) View.VISIBLE else View.GONE
        textView.setTextColor(fontColor)
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (isTaxLabelAppearance) fontSize * TAX_LABEL_SCALE else fontSize
        )
        textView.setTypeface(textView.typeface, if (isBold) Typeface.BOLD else fontStyle)
    }

    companion object {
        private const val TAX_LABEL_SCALE = 0.6f
    }
}
