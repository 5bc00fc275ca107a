package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A search field with suggestions that are offered even while it is empty (e.g. a history), and
 * that gives up its focus when the keyboard is closed with Back.
 */
class YLAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /** The height of one suggestion row (px); the list shows a few rows of it. */
    var cellHeight: Float = 48f * resources.displayMetrics.density

    /** The suggestion list's height when it is opened. */
    var defaultDropDownHeight: Int = 0

    override fun enoughToFilter(): Boolean = true

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
