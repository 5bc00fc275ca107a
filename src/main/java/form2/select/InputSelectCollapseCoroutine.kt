package form2.select

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

// Asks the bottom sheet to collapse, if an action channel is attached.
internal suspend fun InputSelectComponentItem.collapse() {
    // A null channel makes this a no-op; send may suspend until accepted.
    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse())
}
