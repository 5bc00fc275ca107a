/*
 * Consumes bottom sheet actions from the view model's channel and moves the input pager's bottom
 * sheet to the expanded or collapsed state each action asks for. An action with a non-empty
 * message also gets that message shown, either straight away or through a transition listener when
 * the sheet has to move first.
 */
package app.dispatch4

import kotlinx.coroutines.channels.ReceiveChannel
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.BottomSheetTransitionListener
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

suspend fun `dispatch4$collectBottomSheetActions`(
	actions: ReceiveChannel<Form2ViewModel.BottomSheet.Action>,
	binding: FragmentForm2InputPagerBinding,
	fragment: Form2InputPagerFragment
) {
	for (action in actions) {
		val targetState = when (action) {
			is Form2ViewModel.BottomSheet.Action.Expand -> R.id.bottom_sheet_expanded
			is Form2ViewModel.BottomSheet.Action.Collapse -> R.id.bottom_sheet_collapsed
		}
		// This check avoids a transition to the state the sheet is already in. For example,
		// Collapse while collapsed does nothing here, and its message is then shown immediately.
		val needsTransition = binding.bottomSheet.currentState != targetState
		if (needsTransition) {
			binding.bottomSheet.transitionToState(targetState)
		}
		if (action.message.length > 0) {
			val showMessage = Form2BottomSheetMessageAction(fragment, action)
			// Show the message once the sheet has moved, or right away if it is already there
			if (needsTransition) {
				binding.bottomSheet.addTransitionListener(BottomSheetTransitionListener(binding, showMessage))
			} else {
				showMessage.invoke()
			}
		}
	}
}
