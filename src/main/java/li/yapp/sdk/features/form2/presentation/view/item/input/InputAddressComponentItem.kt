/*
 * Binds the postal-code part of an address component as a text row and, once an edit has ended,
 * fills the other address parts through the view model. The text field's edit callback sets
 * isChanged. The focus listener validates the code on focus loss, then, if isChanged is set, calls
 * confirmAutoFill and clears the flag, so leaving the field without an edit never starts a lookup.
 * confirmAutoFill asks before overwriting when prefecture, city or street already has a value, and
 * otherwise fills at once. The lookup runs in the item's own main-thread coroutine scope.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The postal code row of an address. When an edited code loses focus, the rest of the address is
 * filled in (after asking, if some of it was already entered).
 */
class InputAddressComponentItem(
    @JvmField val componentInfo: InputAddressComponentInfo,
    viewModel: Form2ViewModel,
    errorAppearance: ErrorAppearance,
    lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem(viewModel, componentInfo.postalCode, errorAppearance, lifecycleOwner),
    CoroutineScope by MainScope() {

    /**
     * Set by every text edit and cleared once the autofill has been offered, whatever the user
     * answers, so only a changed code leads to a lookup.
     */
    @JvmField
    var isChanged: Boolean = false

    init {
        // Each item instance registers its own observer, and on ON_DESTROY the item's MainScope is
        // cancelled, which stops any address lookup still running.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        val input = bindTextField(itemView, componentInfo.postalCode, viewModel) { isChanged = true }
        input.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewModel.onComponentLostFocus(componentInfo.postalCode)
                if (isChanged) {
                    confirmAutoFill(view)
                    isChanged = false
                }
            }
        }
        focusTarget = input
        itemView.requireViewById<View>(R.id.barcode_button).visibility = View.GONE
        bindErrors(itemView.requireViewById<TextView>(R.id.error_message))
    }

    private fun confirmAutoFill(view: View) {
        // A value in any one of the three parts is enough to ask before overwriting.
        val filled = listOf(componentInfo.prefecture, componentInfo.city, componentInfo.street).any { it.hasValue() }
        if (filled) {
            AlertDialog.Builder(view.context)
                .setMessage(R.string.form2_address_confirm_override)
                .setPositiveButton(android.R.string.yes) { _, _ -> autoFill() }
                .setNegativeButton(android.R.string.no, null)
                .show()
        } else {
            autoFill()
        }
    }

    private fun autoFill() {
        launch {
            viewModel.autoFillAddress(componentInfo)
        }
    }
}
