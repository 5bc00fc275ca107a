/*
 * Shows a stamp card feed one entry at a time in a single TextView. onViewCreated starts
 * reloadData, which reads the URL argument, fetches the feed through a service built from
 * NetworkModule, stores the entries and shows page 0. A failed request shows an error snackbar
 * whose action calls reloadData again.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON

/**
 * スクロール型スタンプカード: the feed at argument "url", one stamp card a page; a page button
 * shows its page and a retry reloads the feed.
 */
@AndroidEntryPoint
class YLScrollStampcardFragment : Hilt_YLScrollStampcardFragment() {

    private var entries: List<YLStampcardJSON.Entry> = emptyList()
    /**
     * Cleared in onDestroyView, so showPage after that writes nothing.
     */
    private var page: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { page = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    fun reloadData() {
        // Uses the key defined in YLStampcardFragment; without it no request is made.
        val url = arguments?.getString(YLStampcardFragment.ARGS_URL) ?: return
        val service = NetworkModule().service(requireContext())
        // Runs in the view's lifecycle scope, so destroying the view cancels the request.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { service.requestStampcard(url) }.onSuccess {
                entries = it.feed.entry
                showPage(0)
            }.onFailure {
                // Cancellation from leaving the screen is skipped, and no snackbar is shown once
                // the view is gone.
                if (it !is CancellationException) view?.let { v -> requireActivity().makeRequestErrorSnackbar(v) { reloadData() }.show() }
            }
        }
    }

    fun showPage(page: Int) {
        // An index outside the feed shows empty text; with 2 entries, showPage(3) gives "".
        this.page?.text = entries.getOrNull(page)?.title.orEmpty()
    }

    override fun onDestroyView() {
        page = null
        super.onDestroyView()
    }
}
