package app.dispatch4

import android.widget.Toast
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Shows a bottom-sheet action's message, if the pager is still attached.
 */
class Form2BottomSheetMessageAction(
    val fragment: Form2InputPagerFragment,
    val action: Form2ViewModel.BottomSheet.Action,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
    }
}
