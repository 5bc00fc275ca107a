/*
 * Function that yields the view model store of the lazily resolved owner, resolving the owner on
 * the first call.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefault3(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> by { owner.value.viewModelStore }
