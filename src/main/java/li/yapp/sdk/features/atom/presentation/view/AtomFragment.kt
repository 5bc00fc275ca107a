/*
 * Hosts a server-described page in a fragment: the view model's view hierarchy is drawn in Compose
 * by the builder registered for its blueprint class. Three collectors tied to the view lifecycle
 * turn error types into a load-error snackbar, actions into Router redirects and back events into
 * a back press. Hilt injects the builder map and the router, and the view model is scoped to this
 * fragment. Create it through newInstance so the tab bar id sits in the arguments.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import atom.ui.AtomFragmentLambda
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTheme
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument

/**
 * アトムタブ: the page the server describes for tab ARGS_TAB_BAR_ID, drawn by the builder kept for
 * each blueprint class. Links open through the app's Router; a page that is not fresh shows the
 * load-error snackbar, whose Reload reloads the page.
 */
@AndroidEntryPoint
class AtomFragment : Hilt_AtomFragment(), NavigationBarTitleSource {

    /**
     * The navigation bar title comes from navigationTitleArgument, exposed as a Flow.
     */
    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    /**
     * Builders are keyed by exact class, and lookup uses blueprint.javaClass, so a blueprint whose
     * class is not a key draws nothing instead of failing.
     */
    @Inject
    lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>

    @Inject
    lateinit var router: Router

    @JvmField
    var snackbar: Snackbar? = null

    /**
     * Resolved on first read from AtomFragmentLambda(this, 0); the cast is unchecked, so a wrong
     * result type surfaces only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val tabBarId: String by lazy(AtomFragmentLambda(this, 0) as () -> String)

    /**
     * Created with the CreationExtras that AtomFragmentLambda(this, 1) produces.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: AtomViewModel by viewModels(extrasProducer = AtomFragmentLambda(this, 1) as () -> CreationExtras)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, rather
            // than disposing it when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // viewHierarchy is a StateFlow, so collectAsState needs no initial value, and each
                // new hierarchy recomposes the content.
                val viewHierarchy by viewModel.viewHierarchy.collectAsState()
                ValvaniaTheme {
                    // Crossfade animates from the previous blueprint to the new one; each frame
                    // asks the builder map for a fresh Provider.get result.
                    Crossfade(targetState = viewHierarchy, label = "AtomFragment.Cross-fade") { blueprint ->
                        builders[blueprint.javaClass]?.get()
                            ?.Content(blueprint, Modifier.fillMaxSize(), viewModel, viewModel.screenState)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
        // when the view drops below that state, so no collector runs while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own launch, so one suspended collector does not hold up the
                // others.
                launch {
                    viewModel.errorType.collect { errorType ->
                        val activity = activity
                        if (errorType != null) {
                            // The snackbar's action sends ReloadContent to the view model, which
                            // starts the reload.
                            snackbar = activity?.makeLoadDataErrorSnackbar(view, errorType) {
                                viewModel.event(AtomInterface.Event.ReloadContent)
                            }
                            snackbar?.show()
                        } else {
                            // A null error type means the error cleared: dismiss the snackbar and
                            // drop the reference.
                            snackbar?.dismiss()
                            snackbar = null
                        }
                    }
                }
                launch {
                    viewModel.actions.collect { action ->
                        val activity = activity ?: return@collect
                        // An empty type is passed to the router as null; with no attached activity
                        // the action is skipped.
                        router.redirect(activity, action.url, action.type.ifEmpty { null })
                    }
                }
                launch {
                    // Sends back to the activity's dispatcher, so registered back callbacks run
                    // before the default handling.
                    viewModel.back.collect { activity?.onBackPressedDispatcher?.onBackPressed() }
                }
            }
        }
    }

    companion object {
        const val ARGS_TAB_BAR_ID = "ARGS_TAB_BAR_ID"

        /**
         * Stores tabBarId under ARGS_TAB_BAR_ID in the fragment arguments, which Android restores
         * when it recreates the fragment.
         */
        fun newInstance(tabBarId: String): AtomFragment =
            AtomFragment().apply { arguments = bundleOf(ARGS_TAB_BAR_ID to tabBarId) }

        /**
         * Static accessor, named _access$getTabBarId on the JVM, that hands the private tabBarId
         * to code outside the class.
         */
        @JvmStatic
        @JvmName("_access\$getTabBarId")
        fun accessTabBarId(fragment: AtomFragment): String = fragment.tabBarId
    }
}
