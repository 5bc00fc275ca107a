/*
 * Shows the health-care tab as a Compose view backed by HealthCareViewModel. It serves
 * HealthCareInterface by passing taps and reloads to the view model or by opening links, and it
 * publishes the view model's title as the navigation title. tabBarId and the view model are both
 * built lazily from HealthConnectFragmentLambda instances. The companion's JVM-named accessors let
 * code outside the class read those private properties.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import healthconnect.HealthConnectContentLambda
import healthconnect.HealthConnectFragmentLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTheme
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel

/**
 * The health-care (step counter) tab. Its tab bar id comes from the "id" argument.
 */
@AndroidEntryPoint
class HealthConnectFragment : Hilt_HealthConnectFragment(), HealthCareInterface, NavigationBarTitleSource {

    /**
     * A null title from the view model is published as an empty string.
     */
    override fun observeNavigationTitle(): Flow<String> = viewModel.navigationTitle.map { it.orEmpty() }

    companion object {
        const val ARGUMENT_ID = "id"

        @JvmStatic
        @JvmName("_access\$getTabBarId")
        fun accessTabBarId(fragment: HealthConnectFragment): String = fragment.tabBarId

        @JvmStatic
        @JvmName("_access\$getViewModel")
        internal fun accessViewModel(fragment: HealthConnectFragment): HealthCareViewModel =
            fragment.viewModel
    }

    /**
     * The value is worked out from the lambda at the first read and cached after that; the cast to
     * a String producer is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val tabBarId: String by lazy(HealthConnectFragmentLambda(this, 0) as () -> String)

    /**
     * The view model is scoped to this fragment and built at first access, using the extras from
     * the lambda with index 1.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: HealthCareViewModel by viewModels(
        extrasProducer = HealthConnectFragmentLambda(this, 1) as () -> CreationExtras
    )

    /** The tab loads its data when first shown; a view model kept across recreation keeps its state. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.reloadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed together with the fragment's view lifecycle, so each new
        // view builds its content again.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The content lambda is made once per view, outside setContent.
        val content = HealthConnectContentLambda(this@HealthConnectFragment)
        setContent {
            ValvaniaTheme {
                content.invoke(currentComposer, 0)
            }
        }
    }

    /**
     * A tap on today's steps. Without a health-data implementation it switches the static data
     * shown (HealthCareViewModel.targetStepViewClicked).
     */
    override fun openTrackingUrl(url: String) {
        // The url is ignored; only the view model is told.
        viewModel.targetStepViewClicked()
    }

    override fun openIncentiveUrl(url: String, label: String) {
        // An empty url opens nothing, and the label is not used.
        if (url.isEmpty()) {
            return
        }
        try {
            // If no app can handle the link, ActivityNotFoundException is caught below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app can open the link: nothing happens.
        }
    }

    override fun reload() {
        viewModel.reloadData()
    }

    /**
     * Retrying after an error takes the same path as a plain reload.
     */
    override fun onErrorActionClick() {
        reload()
    }
}
