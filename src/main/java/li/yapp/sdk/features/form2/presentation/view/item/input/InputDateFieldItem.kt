/*
 * Binds one date part as a numeric text row. Each edit parses the text into the field's Int value,
 * and the field is validated when it loses focus. The input's tag holds the current TextWatcher,
 * so a recycled view drops the previous row's watcher before new text is set.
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
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** One part of a date (year, month or day) as a number field. */
class InputDateFieldItem(
    private val componentInfo: InputDateComponentInfo.Field,
    viewModel: Form2ViewModel,
    errorAppearance: ErrorAppearance,
    lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem(viewModel, componentInfo, errorAppearance, lifecycleOwner) {

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        itemView.requireViewById<TextView>(R.id.label).text =
            if (componentInfo.required) "${componentInfo.title} *" else componentInfo.title
        itemView.requireViewById<View>(R.id.barcode_button).visibility = View.GONE
        val input = itemView.requireViewById<EditText>(R.id.input)
        // Removing the old watcher before setText keeps the text set here from being written into
        // the field of the row this view showed before.
        input.tag?.let { input.removeTextChangedListener(it as android.text.TextWatcher) }
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // Max length is the number of digits in the unit's upper bound: an upper bound of 12 or 31
        // allows 2 characters, and 9999 allows 4.
        input.filters = arrayOf(InputFilter.LengthFilter(componentInfo.unit.range.last.toString().length))
        input.setText(componentInfo.value?.toString().orEmpty())
        input.isEnabled = !componentInfo.readonly
        // Empty text, or text that is not a whole number, sets the value to null.
        input.tag = input.doAfterTextChanged { componentInfo.value = it?.toString()?.toIntOrNull() }
        input.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) viewModel.onComponentLostFocus(componentInfo) }
        focusTarget = input
        bindErrors(itemView.requireViewById<TextView>(R.id.error_message))
    }
}
