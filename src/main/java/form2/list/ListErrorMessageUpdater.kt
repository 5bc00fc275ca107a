/*
 * Applies a list of validation error messages to a form list item's view binding. It may repaint
 * the item background and always rewrites the error text. An instance is a one-argument function,
 * so it can be handed out as a callback and invoked with each new list of messages, using the
 * binding, appearance, component info and context fixed at construction.
 */
package form2.list

import android.content.Context
import kotlin.jvm.internal.Lambda
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

class ListErrorMessageUpdater(
    private val updateBackground: Boolean,
    private val binding: ItemForm2ListBinding,
    private val appearance: ListScreenAppearance,
    private val info: InputComponentInfo,
    private val context: Context
) : Lambda<Unit>(1), (List<String>) -> Unit {
    override fun invoke(errorMessages: List<String>) {
        if (!updateBackground) {
            // Errors take precedence over the complete/incomplete background.
            binding.root.setBackgroundShape(
                when {
                    // With an empty list, the background falls back to the complete or incomplete
                    // shape depending on whether the component holds a value.
                    errorMessages.isNotEmpty() -> appearance.error.background
                    info.hasValue() -> appearance.itemCompleteBackground
                    else -> appearance.itemIncompleteBackground
                }
            )
        }
        binding.errorMessage.text = appearance.error.decorateErrorMessages(context, errorMessages)
    }
}
