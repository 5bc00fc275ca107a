/*
 * Supplies one of three values to the input pager fragment's lazy initialisers, chosen by index.
 * Index 0 reads the input screen appearance from the fragment arguments, 1 closes the fragment's
 * view model, and any other index returns the parent Form2Fragment's view model.
 */
package app.dispatch4

import android.os.Build
import android.os.Parcelable
import apicompat.ArgumentReader
import kotlin.jvm.internal.Lambda
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment

class Form2InputPagerArgumentProvider(
	val fragment: Form2InputPagerFragment,
	val index: Int
) : Function0<Any?>, Lambda<Any?>(0) {
	override fun invoke(): Any? =
		when(index) {
			// A null arguments bundle or a null appearance throws IllegalStateException. From API
			// 33 ArgumentReader reads the value; below that, getParcelable is used with a safe
			// cast.
			0 -> fragment.arguments
				?.run {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
						ArgumentReader.getInputScreenAppearance(this) as InputScreenAppearance?
					else
						getParcelable<Parcelable>("appearance") as? InputScreenAppearance
				}
				?: throw IllegalStateException()
			1 -> {
				fragment.viewModel.close()
				Unit
			}
			else -> (fragment.parentFragment as Form2Fragment).viewModel
		}
}
