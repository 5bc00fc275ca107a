/*
 * Shows the More list in a ComposeView backed by a YLMoreViewModel scoped to this fragment, and
 * turns each item the view model reports as selected into a Router.redirect from the host
 * activity. The navigation-bar title comes from the fragment's arguments. YLRootFragment fills
 * those arguments with the tab's title when it makes this fragment.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

/**
 * The More tab's screen: the list of the layout's more items (MoreScreen); a tap opens the item's
 * destination through the app's Router, stacked on this screen in its root.
 */
@AndroidEntryPoint
class YLMoreFragment : Hilt_YLMoreFragment(), NavigationBarTitleSource {

    /**
     * YLRootFragment takes the first value of this flow to set the navigation-bar title when the
     * screen is shown again or the back stack changes.
     */
    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // MoreScreen draws from the same view model whose selectedItem onViewCreated collects.
            setContent { MoreScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop,
            // started again on the next start, and ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An item that arrives after the fragment has left its activity is dropped,
                // because the router needs the activity to open the destination.
                viewModel.selectedItem.collect { item ->
                    val activity = activity ?: return@collect
                    (activity.application as BaseApplication).router.redirect(
                        activity,
                        item.destination.url,
                        item.destination.mimeType,
                        item.destination.rel,
                        title = item.title,
                    )
                }
            }
        }
    }

    /**
     * Static accessor that gives callers outside the class the fragment's view model.
     */
    companion object {
        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun viewModelOf(fragment: YLMoreFragment): YLMoreViewModel = fragment.viewModel
    }
}
