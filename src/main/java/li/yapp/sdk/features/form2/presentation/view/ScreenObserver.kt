/*
 * Switches the form's child fragment when the view model's screen changes to a different kind.
 * List and Confirm either pop the child back stack or show a new list fragment in that mode, Input
 * and Complete replace the child, and Exit leaves the surrounding back stack or activity and may
 * open a follow-up URL. The previous screen is remembered, seeded from the view model's value at
 * construction, so repeats of the same kind do nothing.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import androidx.transition.Fade as FadeTransition
import androidx.transition.Slide as SlideTransition

internal class ScreenObserver(private val binding: FragmentForm2Binding, private val fragment: Form2Fragment) : Observer<Form2ViewModel.Screen> {
    /**
     * Seeded with the current value, so a first delivery of that same kind of screen is ignored.
     */
    private var screen: Form2ViewModel.Screen? = fragment.viewModel.screen.value

    override fun onChanged(value: Form2ViewModel.Screen) {
        // Builds a transaction that replaces the shown child fragment with the given transition
        val transitionCommit: (Fragment, Any) -> FragmentTransaction = { newFragment, transition ->
            newFragment.enterTransition = transition
            fragment.childFragmentManager.beginTransaction()
                .replace(binding.root.id, newFragment)
        }
        // Classes are compared, not values, so for example one Input followed by another Input
        // with a different appearance leaves the child untouched.
        if (screen?.let { it::class } != value::class) {
            if (screen is Form2ViewModel.Screen.Input) {
                // Focus inside the form is cleared before leaving the input screen.
                fragment.view?.findFocus()?.clearFocus()
            }
            when (value) {
                is Form2ViewModel.Screen.List -> {
                    // When the input screen was stacked, popping returns to the fragment shown
                    // before it; with an empty back stack a fresh list fragment is shown.
                    if (fragment.childFragmentManager.backStackEntryCount > 0) {
                        fragment.childFragmentManager.popBackStackImmediate()
                    } else {
                        transitionCommit(
                            Form2ListFragment.newInstance(Form2ListFragment.Mode.List, value.appearance),
                            FadeTransition()
                        ).commit()
                    }
                }
                is Form2ViewModel.Screen.Input -> {
                    transitionCommit(
                        Form2InputPagerFragment.newInstance(value.appearance),
                        FadeTransition()
                    ).also {
                        // Only an input screen opened from another screen is added to the back
                        // stack, which lets a following List or Confirm pop back instead of
                        // building a new fragment.
                        if(value.from != null) {
                            it.addToBackStack(null)
                        }
                    }.commit()
                }
                is Form2ViewModel.Screen.Confirm -> {
                    if (fragment.childFragmentManager.backStackEntryCount >= 1) {
                        fragment.childFragmentManager.popBackStackImmediate()
                    } else {
                        transitionCommit(
                            Form2ListFragment.newInstance(Form2ListFragment.Mode.Confirm, value.appearance),
                            FadeTransition()
                        ).commit()
                    }
                }
                is Form2ViewModel.Screen.Complete -> {
                    // The complete screen slides in and is never added to the back stack.
                    transitionCommit(
                        Form2CompleteFragment.newInstance(value.page, value.appearance),
                        SlideTransition()
                    ).commit()
                }
                is Form2ViewModel.Screen.Exit -> {
                    when {
                        // Exit first pops the back stack holding the enclosing root fragment, then
                        // this fragment's own parent stack, and otherwise finishes the activity
                        // unless it is the main activity.
                        fragment.parentFragment is YLRootFragment && (fragment.parentFragment as YLRootFragment).parentFragmentManager.backStackEntryCount > 0 -> {
                            (fragment.parentFragment as YLRootFragment).parentFragmentManager.popBackStackImmediate()
                        }
                        fragment.parentFragmentManager.backStackEntryCount > 0 -> {
                            fragment.parentFragmentManager.popBackStackImmediate()
                        }
                        else -> {
                            if (fragment.activity is YLMainActivity) {
                                // do nothing
                            } else {
                                fragment.activity?.finish()
                            }
                        }
                    }
                    // After leaving, a nonempty next URL is handed to the main activity with the
                    // form's bar tint and title colors.
                    if(value.nextScreenUrl.isNotEmpty()) {
                        BaseApplication.application?.runOnMainActivity { mainActivity ->
                            mainActivity.didTapUrl(
                                value.nextScreenUrl,
                                value.appearance.barTintColor,
                                value.appearance.titleColor
                            )
                        }
                    }
                }
                else -> {
                    /* empty */
                }
            }
        }
        // Stored after every change, including ignored ones.
        screen = value
    }
}
