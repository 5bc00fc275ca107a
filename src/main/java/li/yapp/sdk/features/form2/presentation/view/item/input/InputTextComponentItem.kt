/*
 * Binds text input rows. bindTextField sets up a recycled EditText from an InputTextComponentInfo
 * and writes each real edit back into it. InputTextComponentItem adds validation on focus loss and
 * an optional barcode button. A scanned result comes back through updateText, which sets both the
 * model and the visible text before validating. The address row reuses bindTextField with its own
 * onEdited callback.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** Binds a text field row: label, text, keyboard, length limit and lost-focus validation. */
internal fun bindTextField(
    itemView: View,
    info: InputTextComponentInfo,
    viewModel: Form2ViewModel,
    onEdited: () -> Unit,
): EditText {
    itemView.requireViewById<TextView>(R.id.label).text = if (info.required) "${info.title} *" else info.title
    val input = itemView.requireViewById<EditText>(R.id.input)
    // The previous watcher is kept in tag and removed first, so the setText below does not write
    // this row's text into the field of the row this view showed before.
    input.tag?.let { input.removeTextChangedListener(it as android.text.TextWatcher) }
    // A maxLength of zero or less means no limit. Replacing the filters also drops any limit left
    // by an earlier row.
    input.filters = if (info.maxLength > 0) arrayOf(InputFilter.LengthFilter(info.maxLength)) else arrayOf()
    input.setText(info.value)
    input.hint = info.placeholder
    input.isEnabled = !info.readonly
    input.inputType = when (info.type) {
        InputTextComponentInfo.Type.MultiLine -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Number and postal types share the numeric keyboard.
        InputTextComponentInfo.Type.Number, InputTextComponentInfo.Type.Postal -> InputType.TYPE_CLASS_NUMBER
        InputTextComponentInfo.Type.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        InputTextComponentInfo.Type.Tel -> InputType.TYPE_CLASS_PHONE
        InputTextComponentInfo.Type.Text -> InputType.TYPE_CLASS_TEXT
    }
    input.tag = input.doAfterTextChanged {
        val text = it?.toString().orEmpty()
        // Only text that differs from the stored value counts as an edit, so onEdited fires once
        // for each real change.
        if (text != info.value) {
            info.value = text
            onEdited()
        }
    }
    return input
}

/** A text field row. A field with barcode types gets a scan button. */
open class InputTextComponentItem(
    val componentInfo: InputTextComponentInfo,
    viewModel: Form2ViewModel,
    errorAppearance: ErrorAppearance,
    lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem(viewModel, componentInfo, errorAppearance, lifecycleOwner) {

    private var input: EditText? = null

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        // The empty onEdited lambda means that edits here only update the value.
        input = bindTextField(itemView, componentInfo, viewModel) {}.also { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) viewModel.onComponentLostFocus(componentInfo)
            }
            focusTarget = editText
        }
        itemView.requireViewById<View>(R.id.barcode_button).apply {
            // The click listener is set in every case, but a GONE button takes no taps.
            visibility = if (componentInfo.availableBarcodeTypes.isNotEmpty() && !componentInfo.readonly) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.scanBarcode(componentInfo) }
        }
        bindErrors(itemView.requireViewById<TextView>(R.id.error_message))
    }

    /** Puts a value in the field (a scanned barcode) and validates it. */
    fun updateText(value: String) {
        componentInfo.value = value
        // input stays null until the first bind, and until then only the model value changes.
        input?.setText(value)
        viewModel.onComponentLostFocus(componentInfo)
    }
}
