/*
 * Resolves the "url" argument through the view model on first creation, then shows each resolved
 * address as plain text and opens it with an ACTION_VIEW intent. launchedUrl holds the last
 * address opened and is saved with the instance state, so the same address is not opened again
 * when the view or activity is rebuilt.
 */
package li.yapp.sdk.features.redirect.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel

/**
 * リダイレクト: resolves the address given as argument "url" and opens where it leads.
 */
@AndroidEntryPoint
class YLRedirectFragment : Hilt_YLRedirectFragment(), NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    val viewModel: YLRedirectViewModel by viewModels()

    private var launchedUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field outlives a view rebuild of the same instance; only a new instance reads it
        // back from the saved state.
        if (launchedUrl == null) {
            launchedUrl = savedInstanceState?.getString(STATE_LAUNCHED_URL)
        }
        viewModel.redirectUrl.observe(viewLifecycleOwner) { url ->
            (view as TextView).text = url
            // LiveData hands its last value to each new observer, so without this check every view
            // rebuild would launch the address again.
            if (url != launchedUrl) {
                launchedUrl = url
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        if (savedInstanceState == null) {
            // A missing argument becomes an empty string, and a failed resolve then emits that
            // same string unchanged.
            viewModel.load(arguments?.getString(ARGS_URL).orEmpty())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_LAUNCHED_URL, launchedUrl)
    }

    companion object {
        const val ARGS_URL = "url"
        private const val STATE_LAUNCHED_URL = "launched_url"
    }
}
