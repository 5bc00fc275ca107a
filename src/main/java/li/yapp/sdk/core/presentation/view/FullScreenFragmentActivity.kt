/*
 * Hosts one fragment screen full screen and keeps the state around it: the entry transition, the
 * navigation title and the back handling. onCreate sets the window transition before
 * super.onCreate, then installs the Compose content, follows the navigation title into
 * navigationBarTitle and registers the back callback. The callback is enabled only while
 * backStackEntryCountFlow is above zero. That count changes only when updateBackStackEntryCount is
 * called, so hosted code must call it after screens are pushed or popped. The companion functions
 * expose private state under fixed JVM names.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.transition.Explode
import android.transition.Fade
import android.transition.Slide
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.interfaces.observeNavigationTitle
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation

/**
 * Shows one screen over the whole display: the fragment class of extra "fragmentClassName" with
 * the arguments of extra "fragmentArguments", entering with the "transitionAnimation" extra. A
 * hosted YLRootFragment gets a navigation bar (title, back while screens are stacked on it, close).
 */
@AndroidEntryPoint
class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

    /**
     * Resolved lazily on first access; a value that is not a Class throws ClassCastException
     * there.
     */
    private val fragmentClass: Class<*> by lazy { FullScreenActivityCallback(this, 1).invoke() as Class<*> }

    private val fragmentArguments: Bundle by lazy { FullScreenActivityCallback(this, 0).invoke() as Bundle }

    private val transitionAnimation: FullScreenTransitionAnimation by lazy {
        FullScreenTransitionProvider(this).invoke() as FullScreenTransitionAnimation
    }

    private var navigationBarTitle: String by mutableStateOf("")

    /** How many screens are stacked on the hosted root's first screen. */
    private val backStackEntryCountFlow = MutableStateFlow(0)

    /**
     * Starts disabled, so until screens are stacked, back goes to the activity's default handling;
     * while enabled, each press pops one child entry instead.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popNavigationContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before super.onCreate adds content, because
        // features can't be requested after that; None requests nothing.
        when (val animation = transitionAnimation) {
            FullScreenTransitionAnimation.Fade -> Fade()
            FullScreenTransitionAnimation.Explode -> Explode()
            is FullScreenTransitionAnimation.Slide -> Slide(animation.slideEdge)
            FullScreenTransitionAnimation.None -> null
        }?.let {
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            window.enterTransition = it
            window.returnTransition = it
        }
        super.onCreate(savedInstanceState)
        val content = FullScreenComposeContent(this, 2)
        setContent { content.invoke(currentComposer, 0) }
        observeNavigationTitle { navigationBarTitle = it }
        onBackPressedDispatcher.addCallback(this, backCallback)
        lifecycleScope.launch {
            // With a count of 2 the callback is enabled; once popping and updating bring it to 0,
            // the next back press falls through to the activity.
            backStackEntryCountFlow.collect { backCallback.isEnabled = it > 0 }
        }
    }

    private fun contentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fullscreen_fragment_activity_content)

    /** Goes back one screen in the hosted fragment. */
    private fun popNavigationContent() {
        // popBackStack only schedules the pop, so the count stays stale until
        // updateBackStackEntryCount runs afterwards.
        contentFragment()?.childFragmentManager?.popBackStack()
    }

    fun updateBackStackEntryCount() {
        // A missing content fragment counts as 0, which disables the back callback.
        backStackEntryCountFlow.value = contentFragment()?.childFragmentManager?.backStackEntryCount ?: 0
    }

    companion object {
        @JvmStatic
        @JvmName("_access\$getFragmentClass")
        fun fragmentClassOf(activity: FullScreenFragmentActivity): Class<*> = activity.fragmentClass

        @JvmStatic
        @JvmName("_access\$getFragmentArguments")
        fun fragmentArgumentsOf(activity: FullScreenFragmentActivity): Bundle = activity.fragmentArguments

        @JvmStatic
        @JvmName("_access\$getNavigationBarTitle")
        fun navigationBarTitleOf(activity: FullScreenFragmentActivity): String = activity.navigationBarTitle

        @JvmStatic
        @JvmName("_access\$setNavigationBarTitle")
        fun setNavigationBarTitleOf(activity: FullScreenFragmentActivity, title: String) {
            activity.navigationBarTitle = title
        }

        @JvmStatic
        @JvmName("_access\$popNavigationContent")
        fun popNavigationContentOf(activity: FullScreenFragmentActivity) {
            activity.popNavigationContent()
        }

        /**
         * Handed out as a read-only StateFlow, so outside code can observe the count but can't set
         * it.
         */
        @JvmStatic
        @JvmName("access\$getBackStackEntryCountFlow\$p")
        fun backStackEntryCountFlowOf(activity: FullScreenFragmentActivity): StateFlow<Int> = activity.backStackEntryCountFlow
    }
}
