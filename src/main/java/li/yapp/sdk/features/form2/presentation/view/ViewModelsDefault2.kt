/*
 * Function that returns whatever the wrapped owner producer returns.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefault2(private val owner: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> by owner
