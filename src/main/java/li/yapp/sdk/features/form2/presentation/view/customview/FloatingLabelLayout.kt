/*
 * Resizes a label to match the state of its text field. The field counts as floating when it has
 * focus or holds text, or when no field exists. While attached to a window, the layout registers a
 * focus listener on the view tree and a text watcher on the field, and updateLabel runs on attach,
 * on each text change and through handleFocusChange.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.form.ui.FloatingLabelFocusListener
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged

/**
 * A label over a text field: full size while the field is empty and unfocused, small above it
 * otherwise.
 */
class FloatingLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val focusListener = FloatingLabelFocusListener(this)

    /**
     * EditText is itself a TextView, so it is excluded here so that the label can't match the
     * field.
     */
    private val label: TextView?
        get() = children.firstOrNull { it is TextView && it !is EditText } as TextView?

    private val editText: EditText?
        get() = findEditText(this)

    /**
     * Depth-first search, so the first EditText in child order wins, however deeply it is nested.
     */
    private fun findEditText(group: android.view.ViewGroup): EditText? =
        group.children.firstNotNullOfOrNull { child ->
            when (child) {
                is EditText -> child
                is android.view.ViewGroup -> findEditText(child)
                else -> null
            }
        }

    /**
     * Given in sp. Changing it takes effect only on the next updateLabel.
     */
    var labelTextSize: Float = 16f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        editText?.doAfterTextChanged { updateLabel() }
        updateLabel()
    }

    override fun onDetachedFromWindow() {
        // Removed on detach, so the tree does not keep this layout alive.
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        super.onDetachedFromWindow()
    }

    /** Whether the label is floated (small, above the text). */
    val isFloating: Boolean
        get() = editText?.let { it.hasFocus() || !it.text.isNullOrEmpty() } ?: true

    private fun updateLabel() {
        // Uses the default of 16, which shrinks to 12 sp when the label is floating.
        label?.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isFloating) labelTextSize * 0.75f else labelTextSize)
    }

    companion object {
        @JvmStatic
        fun handleFocusChange(layout: FloatingLabelLayout) {
            layout.updateLabel()
        }
    }
}
