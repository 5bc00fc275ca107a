package li.yapp.sdk.features.introduction.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.introduction.welcome.WelcomeIntentExtras
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import welcome.loadWelcomeScreens

/**
 * The welcome screens: the intro pages of the activation that are left to show, as one web screen
 * (YLWelcomeWebFragment) that pages through them. Their end returns to the launcher with
 * RESULT_OK (the main screen opens); leaving them (back) answers RESULT_CANCELED.
 * Extras: BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED (shown again after the start: pages shown
 * once are not skipped), BUNDLE_KEY_AVAILABLE_ITEMS (the pages to show, else the activation's).
 */
@AndroidEntryPoint
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {

    internal val viewModel: WelcomeActivityViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    private val isShowIntroAfterAppLaunched: Boolean by lazy(WelcomeIntentExtras(this, 0) as () -> Boolean)

    @Suppress("UNCHECKED_CAST")
    private val availableItems: Array<IntroductionItem> by lazy(WelcomeIntentExtras(this, 1) as () -> Array<IntroductionItem>)

    private lateinit var content: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = FrameLayout(this).apply { id = R.id.welcome_content }
        setContentView(content)
        // What app/introduction/welcome/WelcomeStartedCollector does through the merged
        // UiEventCollector (kind 24), which is left out.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shouldShowTabBarInfoFailureSnackBar.collect { if (it) showTabBarInfoFailureSnackBar() }
            }
        }
        if (savedInstanceState != null) return
        lifecycleScope.launch {
            viewModel.loadWelcomeScreens(availableItems.toList(), isShowIntroAfterAppLaunched)
            val items = viewModel.items.value.orEmpty()
            if (items.isEmpty()) {
                returnToMainActivity()
                return@launch
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.welcome_content, YLWelcomeWebFragment.newInstance(WelcomeWebData(items, viewModel.permissions.value)))
                .commit()
        }
    }

    /** The layout came from the cache: a snackbar offers to reload (the app restarts). */
    fun showTabBarInfoFailureSnackBar() {
        var snackbar: Snackbar? = null
        snackbar = makeSnackbar(content, R.string.snackbar_load_data_offline_warning_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload) {
                YLRouter.restartApp(activity = this)
                snackbar?.dismiss()
            }
        snackbar.show()
    }

    /** The pages of the screen are done; it is the only screen, so the welcome ends. */
    fun moveNextScreen() {
        returnToMainActivity()
    }

    /**
     * Ends the welcome: the main screen opens (with uri, a link of a page, as the link it opens).
     * backUrl, the page the link was on, has no use there.
     */
    @Suppress("UNUSED_PARAMETER")
    fun returnToMainActivity(uri: Uri? = null, backUrl: String? = null) {
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }
}
