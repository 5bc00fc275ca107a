package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.interfaces.observeNavigationTitle
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver
import li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.support.YLTangerine

/**
 * The main screen: the navigation bar, the tab bar and the tabs' screens (YLRootFragment), with
 * the error screen shown in their place when the layout could not be loaded. Opened by the
 * splash screen with the link (and push extras) that started the app.
 */
@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity() {

    @Inject
    lateinit var notificationChannelBuilder: NotificationChannelBuilder

    @Inject
    lateinit var notificationPermissionChecker: NotificationPermissionChecker

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var authRepository: YLAuthRepository

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var activationCodeManager: ActivationManager

    @Inject
    lateinit var tangerineModule: YLTangerine

    @Inject
    lateinit var notificationDialogRequestReceiver: NotificationDialogRequestReceiver

    @Inject
    lateinit var gson: Gson

    val viewModel: YLMainViewModel by viewModels()

    lateinit var binding: ActivityMainBinding

    @JvmField
    var tabBar: YLTabBar? = null

    /** Keeps the tab bar up; dropped once the app restarts. */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /** How many screens are stacked on the shown tab's first screen. */
    @JvmField
    val backStackEntryCountFlow = MutableStateFlow(0)

    private val designSettings = mutableStateOf(ApplicationDesignSettings())

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popNavigationContent()
        }
    }

    val tabbar: View
        get() = binding.tabBar

    val navigationBarLayout: View?
        get() = binding.navigationBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onActivityCreate()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        notificationChannelBuilder.build()

        tabBar = YLTabBar(this, binding.tabBar, R.id.main_content_container)
        bottomSheetBehavior = BottomSheetBehavior<View>().also {
            it.peekHeight = resources.getDimensionPixelSize(R.dimen.main_tab_bar_height)
            it.isHideable = false
            it.state = BottomSheetBehavior.STATE_EXPANDED
            (binding.tabBar.layoutParams as CoordinatorLayout.LayoutParams).behavior = it
        }
        val navigationBarContent = YLMainComposeContent(this, 2)
        binding.navigationBar.setContent {
            CompositionLocalProvider(LocalApplicationDesignSettings provides designSettings.value) {
                navigationBarContent.invoke(currentComposer, 0)
            }
        }
        val errorScreenContent = YLMainComposeContent(this, 0)
        binding.errorScreen.setContent {
            CompositionLocalProvider(LocalApplicationDesignSettings provides designSettings.value) {
                errorScreenContent.invoke(currentComposer, 0)
            }
        }

        lifecycleScope.launch { ApplicationDesignObserver(this@YLMainActivity)() }
        lifecycleScope.launch { TabBarSettingsObserver(this@YLMainActivity)() }
        lifecycleScope.launch { TabBarInfoFailureObserver(this@YLMainActivity)() }
        lifecycleScope.launch { ErrorScreenObserver(this@YLMainActivity)() }
        @Suppress("UNCHECKED_CAST")
        observeNavigationTitle(YLMainActivityCallback(this, 0) as (String) -> Unit)

        onBackPressedDispatcher.addCallback(this, backCallback)
        lifecycleScope.launch {
            backStackEntryCountFlow.collect { backCallback.isEnabled = it > 0 }
        }

        if (savedInstanceState == null) {
            lifecycleScope.launch { billingManager.needsDefaultResetIfNotPurchased(this@YLMainActivity) }
            lifecycleScope.launch {
                viewModel.activate()
                AuthEmailSender(this@YLMainActivity)()
            }
            lifecycleScope.launch { (application as BaseApplication).reviewDialogManager.showReviewDialogIfNeed(this@YLMainActivity) }
            // The link waits for the layout (its tabs tell whether the device is supported).
            lifecycleScope.launch { executeDeepLink(intent) }
            lifecycleScope.launch {
                suspendCoroutineUninterceptedOrReturn<Unit> { showNotificationDialogIfNeed(it) }
                requestNotificationPermissionIfNeed()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        lifecycleScope.launch {
            intent.getStringExtra(EXTRA_FCM_ID)?.let { notificationDialogRequestReceiver.receive(it) }
            executeDeepLink(intent)
        }
    }

    /** Opens the screen of the link that started the app; its failure message is shown. */
    private suspend fun executeDeepLink(intent: Intent) {
        val uri = intent.data ?: return
        val result = viewModel.executeDeepLink(this, uri, referrer?.toString())
        if (result is Router.RedirectResult.Error) {
            Snackbar.make(binding.root, result.errorMessage.get(this), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the detail of the push notification that started the app (its FCM message id in the
     * intent), when it is in the notification history. Suspends through
     * ShowNotificationDialogContinuation.
     */
    fun showNotificationDialogIfNeed(continuation: Continuation<Unit>): Any? {
        val frame = if (continuation is ShowNotificationDialogContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ShowNotificationDialogContinuation(this, continuation)
        }
        val item: Any?
        when (frame.label) {
            0 -> {
                frame.`L$0` = this
                frame.label = 1
                val retrieve: suspend (String?) -> NotificationItem? = viewModel::retrieveStartupNotification
                @Suppress("UNCHECKED_CAST")
                item = retrieve.startCoroutineUninterceptedOrReturn(
                    intent.getStringExtra(EXTRA_FCM_ID),
                    frame as Continuation<NotificationItem?>,
                )
                if (item === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                t6.A4_2.b(frame.result)
                item = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val activity = frame.`L$0` ?: this
        if (item is NotificationItem) {
            YLNotificationDialogFragment.newInstance(item).show(activity.supportFragmentManager, YLNotificationDialogFragment.TAG)
        }
        return Unit
    }

    /**
     * Asks for the notification permission, unless the welcome pages already asked for it; the
     * answer goes to the notification permission checker.
     */
    private suspend fun requestNotificationPermissionIfNeed() {
        val displayed = viewModel.fetchDisplayedPermissions()
        if (PermissionManager.Permission.POST_NOTIFICATIONS in displayed) return
        val result = permissionManager.requestPermissions(listOf(PermissionManager.Permission.POST_NOTIFICATIONS))
        notificationPermissionChecker.onPermissionResult(result.allGranted)
    }

    private fun applyDesignSettings(settings: ApplicationDesignSettings) {
        designSettings.value = settings
    }

    /** The layout came from the cache: a snackbar offers to reload (the app restarts). */
    private fun showTabBarInfoFailureSnackBar() {
        Snackbar.make(binding.root, R.string.snackbar_load_data_offline_warning_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload) {
                YLRouter.restartApp(this)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior = null
            }
            .show()
    }

    /** Goes back one screen in the shown tab. */
    fun popNavigationContent() {
        tabBar?.currentRootFragment()?.childFragmentManager?.popBackStack()
    }

    fun updateBackStackEntryCount() {
        backStackEntryCountFlow.value = tabBar?.currentRootFragment()?.childFragmentManager?.backStackEntryCount ?: 0
    }

    fun getNavigationBarContentContainer(): View? = binding.navigationBar

    fun setTabBarVisibility(visibility: Int) {
        binding.tabBar.visibility = visibility
    }

    /** Moves the tab bar down by the part value (0 shown, 1 hidden) of its height. */
    fun setTabBarTransitionY(value: Float) {
        binding.tabBar.translationY = binding.tabBar.height * value
    }

    /**
     * Opens url as a link tapped on the shown tab. barTintColor and titleColor are the bar colours
     * of the screen the link came from (no screen here takes bar colours yet).
     */
    fun didTapUrl(url: String, barTintColor: Int, titleColor: Int) {
        val root = tabBar?.currentRootFragment() ?: return
        YLRouter.redirectToUrl(root, url)
    }

    /** Stops a running fade of the main screen's tab bar (a video is about to play) and shows it whole. */
    fun fadeoutStop() {
        binding.tabBar.animate().cancel()
        binding.tabBar.alpha = 1f
    }

    companion object {
        const val TAG = "YLMainActivity"

        /** The FCM message id that a notification opened from the system tray puts in the intent. */
        const val EXTRA_FCM_ID = "google.message_id"

        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun viewModelOf(activity: YLMainActivity): YLMainViewModel = activity.viewModel

        @JvmStatic
        @JvmName("_access\$applyDesignSettings")
        fun applyDesignSettingsOf(activity: YLMainActivity, settings: ApplicationDesignSettings) {
            activity.applyDesignSettings(settings)
        }

        @JvmStatic
        @JvmName("_access\$showTabBarInfoFailureSnackBar")
        fun showTabBarInfoFailureSnackBarOf(activity: YLMainActivity) {
            activity.showTabBarInfoFailureSnackBar()
        }

        @JvmStatic
        @JvmName("_access\$showNotificationDialogIfNeed")
        fun showNotificationDialogIfNeedOf(activity: YLMainActivity, continuation: Continuation<Unit>): Any? =
            activity.showNotificationDialogIfNeed(continuation)

        @JvmStatic
        @JvmName("access\$getBackStackEntryCountFlow\$p")
        fun backStackEntryCountFlowOf(activity: YLMainActivity): StateFlow<Int> = activity.backStackEntryCountFlow
    }
}
