/*
 * Collects the view model's view actions and passes each one to a handler bound to this fragment.
 */
package app.dispatch4

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

suspend fun Form2InputPageFragment.`dispatch4$collectViewActions`(): Unit =
	viewModel.viewAction.collect(Form2ViewActionHandler(this))
