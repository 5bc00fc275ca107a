/*
 * Supplies one of three values to the list fragment's lazy initialisers, chosen by index. Index 0
 * reads the list screen appearance from the fragment arguments, 1 closes the fragment's view
 * model, and any other index returns the parent Form2Fragment's view model.
 */
package app.dispatch4

import android.os.Build
import android.os.Parcelable
import apicompat.ArgumentReader
import kotlin.jvm.internal.Lambda
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

class Form2ListLazyProvider(
	val fragment: Form2ListFragment,
	val index: Int
) : Function0<Any?>, Lambda<Any?>(0) {
	override fun invoke(): Any? =
		when(index) {
			// A null arguments bundle or a null appearance throws IllegalStateException. On older
			// APIs, a value of another type also becomes null here.
			0 -> fragment.arguments
				?.run {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
						ArgumentReader.getListScreenAppearance(this) as ListScreenAppearance?
					else
						getParcelable<Parcelable>("appearance") as? ListScreenAppearance
				}
				?: throw IllegalStateException()
			1 -> {
				fragment.viewModel.close()
				Unit
			}
			else -> (fragment.parentFragment as Form2Fragment).viewModel
		}
}
