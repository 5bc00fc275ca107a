/*
 * Function producing creation extras: the given producer's result when a producer exists,
 * otherwise the owner's default extras if it offers a default factory, otherwise empty extras.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsDefault4(private val extrasProducer: Function0<CreationExtras>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> by {
    extrasProducer?.invoke() ?: owner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
}
