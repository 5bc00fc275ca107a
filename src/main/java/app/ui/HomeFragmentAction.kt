/*
 * Runs one of three home-fragment actions, chosen by close, as a no-argument function whose return
 * value is the chosen branch's result.
 */
package app.ui

import android.net.Uri
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

class HomeFragmentAction(
    val fragment: YLHomeFragment,
    val close: Int // Selects which action invoke() runs
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (close) {
            0 -> fragment.run {
                hideErrorView()
                reloadData()
            }
            1 -> fragment.run {
                // A missing activity makes this a no-op, and Unit is returned explicitly.
                activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            else -> fragment.run {
                // The tab bar href supplies the last path segment and the id and sku query
                // parameters, each defaulting to an empty string. For example, a href ending in
                // /detail?id=5 gives segment detail, id 5 and an empty sku.
                val uri = Uri.parse(tabbarLink.href)
                @Suppress("UNCHECKED_CAST")
                defaultViewModelCreationExtras.withCreationCallback(HomeViewModelFactoryLambda(uri.lastPathSegment ?: "", uri.getQueryParameter("id") ?: "", uri.getQueryParameter("sku") ?: "") as (HomeViewModel.Factory) -> ViewModel)
            }
        }
    }
}
