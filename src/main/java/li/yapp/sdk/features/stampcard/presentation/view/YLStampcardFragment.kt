/*
 * Shows a stamp card feed as a scrolling column of rows. onCreateView wraps a vertical
 * LinearLayout in a ScrollView and keeps the layout. onViewCreated starts reloadData, which
 * fetches the feed from the URL argument and hands it to show, which adds one TextView per entry
 * title. A failed request offers a snackbar that retries. The navigation bar title comes from the
 * fragment's arguments, and ARGS_URL is also read by YLScrollStampcardFragment.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON

/**
 * スタンプカード: loads the feed at the address given as argument "url" from the content server
 * and shows its stamp cards, one row each.
 */
@AndroidEntryPoint
class YLStampcardFragment : Hilt_YLStampcardFragment(), NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    /**
     * Set in onCreateView and cleared in onDestroyView, so a late response finds it null.
     */
    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        this.list = list
        return ScrollView(context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    fun reloadData() {
        // Returns without a request when no URL was passed.
        val url = arguments?.getString(ARGS_URL) ?: return
        val service = NetworkModule().service(requireContext())
        // A fresh service is built on each call, and the request runs in the view's lifecycle
        // scope, which cancels it when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { service.requestStampcard(url) }.onSuccess { show(it) }.onFailure {
                // Cancellation is ignored; any other error offers a retry, but only while the view
                // still exists.
                if (it !is CancellationException) view?.let { v -> requireActivity().makeRequestErrorSnackbar(v) { reloadData() }.show() }
            }
        }
    }

    private fun show(json: YLStampcardJSON) {
        // A response arriving after the view is destroyed is dropped.
        val list = list ?: return
        // Clearing first keeps a retry or reload from adding the rows a second time.
        list.removeAllViews()
        json.feed.entry.forEach { entry ->
            list.addView(TextView(list.context).apply { text = entry.title })
        }
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }

    companion object {
        const val ARGS_URL = "url"
    }
}
