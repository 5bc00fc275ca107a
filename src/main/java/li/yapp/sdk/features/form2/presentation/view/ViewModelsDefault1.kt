/*
 * Function that returns the fragment it was built with, on every call.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment

internal class ViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> by { fragment }
