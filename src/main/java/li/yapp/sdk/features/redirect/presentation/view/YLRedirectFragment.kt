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
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel

/**
 * リダイレクト: resolves the address given as argument "url" and opens where it leads.
 */
@AndroidEntryPoint
class YLRedirectFragment : Hilt_YLRedirectFragment() {

    val viewModel: YLRedirectViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.redirectUrl.observe(viewLifecycleOwner) { url ->
            (view as TextView).text = url
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        if (savedInstanceState == null) {
            viewModel.load(arguments?.getString(ARGS_URL).orEmpty())
        }
    }

    companion object {
        const val ARGS_URL = "url"
    }
}
