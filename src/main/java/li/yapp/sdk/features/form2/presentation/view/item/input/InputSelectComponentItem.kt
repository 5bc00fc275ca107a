/*
 * Binds a select component as a clickable, focusable row that shows the chosen labels and leaves
 * the choosing to the view model. A click on an editable row, or focus moving to it, calls
 * openItemSelectScreen, which asks the view model to open this select in the sheet. Losing focus
 * launches collapse() and validates the component. InputShopSelectComponentItem declares nothing
 * of its own and uses this behaviour unchanged.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.xwray.groupie.GroupieViewHolder
import form2.select.collapse
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A select row: tapping it (or focusing it) opens the choices in the pager's bottom sheet; losing
 * the focus closes the sheet and validates the choice.
 */
open class InputSelectComponentItem(
    @JvmField val componentInfo: SelectComponentInfo,
    viewModel: Form2ViewModel,
    errorAppearance: ErrorAppearance,
    lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem(viewModel, componentInfo, errorAppearance, lifecycleOwner) {

    /**
     * Holds the binding only between bind and unbind, and is null otherwise.
     */
    @JvmField
    var binding: ItemForm2SelectorComponentBinding? = null

    /** Every choice, group after group. */
    @JvmField
    val items: ArrayList<SelectComponentInfo.Item> = ArrayList(componentInfo.itemGroups.flatMap { it.items })

    /**
     * The same channel object as viewModel.bottomSheetActions, taken when the item is built.
     */
    @JvmField
    val bottomSheetActionChannel: SendChannel<Form2ViewModel.BottomSheet.Action>? = viewModel.bottomSheetActions

    override fun getLayout(): Int = R.layout.item_form2_selector_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val binding = ItemForm2SelectorComponentBinding.bind(viewHolder.itemView)
        this.binding = binding
        binding.title.text = if (componentInfo.required) "${componentInfo.title} *" else componentInfo.title
        // Labels are joined with a comma and a space, so chosen items A and B show as "A, B", and
        // no choice shows an empty text.
        binding.selectedItems.text = componentInfo.selectedItems.joinToString(", ") { it.label }
        binding.root.isEnabled = !componentInfo.readonly
        // A readonly row never opens the sheet, by click or by focus, but losing focus still
        // collapses the sheet and validates.
        binding.root.setOnClickListener { if (!componentInfo.readonly) openItemSelectScreen() }
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!componentInfo.readonly) openItemSelectScreen()
            } else {
                // Collapsing runs as a coroutine in the view model's scope, so it does not depend
                // on this row staying bound.
                viewModel.viewModelScope.launch { collapse() }
                viewModel.onComponentLostFocus(componentInfo)
            }
        }
        focusTarget = binding.root
        bindErrors(binding.errorMessage)
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        binding = null
        super.unbind(viewHolder)
    }

    /** Shows this row's choices in the bottom sheet. */
    open fun openItemSelectScreen() {
        viewModel.openSelect(componentInfo)
    }
}

/** A shop select row: its choices are listed nearest first once the location is known. */
class InputShopSelectComponentItem(
    componentInfo: SelectComponentInfo,
    viewModel: Form2ViewModel,
    errorAppearance: ErrorAppearance,
    lifecycleOwner: LifecycleOwner,
) : InputSelectComponentItem(componentInfo, viewModel, errorAppearance, lifecycleOwner)
