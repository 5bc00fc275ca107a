package li.yapp.sdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel

/**
 * The launcher: activates with the server, shows the welcome pages when there are any to show,
 * then opens YLMainActivity. Leaving the welcome pages (RESULT_CANCELED) closes the app.
 */
@AndroidEntryPoint
class YLSplashActivity : Hilt_YLSplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private var welcomeStarted = false

    private val welcomeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_CANCELED) {
            finish()
        } else {
            // The welcome pages may end on a link, which the main screen then opens.
            startMainActivity(it.data?.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        welcomeStarted = savedInstanceState?.getBoolean(KEY_WELCOME_STARTED) == true
        if (welcomeStarted) return
        lifecycleScope.launch {
            // A failed activation still opens the main screen: it shows the cached layout or its
            // error screen with a reload.
            viewModel.activation(intent)
            if (viewModel.load(false)) {
                startWelcome()
            } else {
                startMainActivity()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_WELCOME_STARTED, welcomeStarted)
    }

    private fun startWelcome() {
        val welcome = Intent().setClassName(this, WELCOME_ACTIVITY)
        if (welcome.resolveActivity(packageManager) == null) {
            startMainActivity()
            return
        }
        welcomeStarted = true
        welcomeLauncher.launch(welcome)
    }

    /** The main screen gets the link (and extras) that opened the app. */
    private fun startMainActivity(link: Uri? = null) {
        val main = Intent(this, YLMainActivity::class.java)
        main.data = link ?: intent.data
        intent.extras?.let { main.putExtras(it) }
        startActivity(main)
        finish()
    }

    companion object {
        const val WELCOME_ACTIVITY = "li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity"
        private const val KEY_WELCOME_STARTED = "welcome_started"
    }
}
