/*
 * Renders a Form2ViewModel state onto the form screen. The progress bar shows only while the
 * layout loads, and the blur shows only while input values are sent. A layout load error shows a
 * request-error snackbar whose retry uses a ClickHandler bound to the fragment. A send error shows
 * its message, and no snackbar appears when the fragment has no activity.
 */
package app.dispatch4

import L3.C_2
import android.view.View
import kotlin.jvm.internal.Lambda
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import ui.listeners.ClickHandler

class Form2StateRenderer(
	val binding: FragmentForm2Binding,
	val fragment: Form2Fragment,
	val view: View
) : Function1<Form2ViewModel.State, Unit>, Lambda<Unit>(1) {
	override fun invoke(state: Form2ViewModel.State) {
		binding.root.also {
			C_2.a(it, L3.j())
		}.also {
			binding.run { progressBar }.visibility = if (state == Form2ViewModel.State.LayoutLoading)
				View.VISIBLE
			else
				View.GONE
		}.also {
			binding.run { progressBlur }.visibility = if (state == Form2ViewModel.State.InputValueSending)
				View.VISIBLE
			else
				View.GONE
		}
		when {
			state == Form2ViewModel.State.LayoutLoadError ->
				fragment.activity?.run { makeRequestErrorSnackbar(view, onRetry = ClickHandler(16, fragment)) }?.run { h() }
			// Example: an InputValueSendError with an empty errorMessage hides both progress views
			// and shows no snackbar.
			state is Form2ViewModel.State.InputValueSendError ->
				(state as? Form2ViewModel.State.InputValueSendError)?.run { takeIf { it.errorMessage.isEmpty().not() } }?.let {
					fragment.activity?.run { makeSnackbar(view, state.errorMessage) }?.run { h() }
				}
		}
	}
}
