package li.yapp.sdk.features.form2.presentation.view

import androidx.activity.OnBackPressedCallback

/**
 * Back inside a form leaves the input screen for the list; it is enabled only while the child
 * back stack has entries (BackStackChangeListener keeps that up).
 */
class `Form2Fragment$onCreate$1`(private val fragment: Form2Fragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.viewModel.dismissInput()
    }
}
