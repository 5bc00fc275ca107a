/*
 * Hosts the article search screen. onCreate wires the binding, the cell adapter and the search
 * field to YLPrSearchViewModel, collects its flows while the activity is at least started, and
 * then asks for the search history. A tapped row goes through onCellClick to viewModel.redirect
 * and then to redirectLink. That collector returns the link's href under RESULT_LINK_HREF and
 * closes the screen. The caller passes the search address in EXTRA_SEARCH_URL, as createIntent
 * does.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.J_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.atom.compose.FailedActionCollector
import app.atom.compose.ObserveUiCoroutine
import app.atom.compose.PrSearchClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel

/**
 * 記事検索: a search bar over the search history; a search lists the articles found, and a tap on
 * one hands its link back to the news screen that opened this one (the result's "link_href").
 * History rows can be swiped away.
 */
@AndroidEntryPoint
class YLPrSearchActivity : Hilt_YLPrSearchActivity() {
    /**
     * Assigned in onCreate before anything reads it.
     */
    lateinit var binding: ActivityPrSearchBinding

    /**
     * Built in onCreate. The swipe callback reads cells from it, so it must exist before any
     * swipe.
     */
    lateinit var cellAdapter: PrSearchCellAdapter

    val viewModel: YLPrSearchViewModel by viewModels()

    @JvmField
    val itemTouchHelper = J_2(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // bindingAdapterPosition maps the swiped holder to its cell in the adapter's current
            // list.
            val cell = cellAdapter.getItem(viewHolder.bindingAdapterPosition)
            // Only history words go to the view model, which deletes the word and then reloads the
            // history.
            if (cell.cellType == YLPrSearchCell.CellType.HISTORY) viewModel.onHistorySwiped(cell)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before any search can start, because search reads searchUrl when the request is
        // made.
        viewModel.searchUrl = intent.getStringExtra(EXTRA_SEARCH_URL).orEmpty()
        // Taps reach the view model through onCellClick.
        cellAdapter = PrSearchCellAdapter().also { adapter ->
            adapter.onCellClick = { imageUrl, title, link -> viewModel.redirect(imageUrl, title, link) }
        }
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = cellAdapter
        // Both listeners take this activity and an index, 0 for cancel and 1 for the result count.
        binding.cancelButton.setOnClickListener(PrSearchClickListener(this, 0))
        binding.resultCountText.setOnClickListener(PrSearchClickListener(this, 1))
        // Only the keyboard's search action starts a search. Returning true consumes it, and false
        // leaves other actions to default handling.
        binding.searchBarText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(view.text.toString())
                true
            } else {
                false
            }
        }
        // Both helpers take this activity and are cast to the types the launches below need.
        @Suppress("UNCHECKED_CAST")
        val observeUi = ObserveUiCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        @Suppress("UNCHECKED_CAST")
        val historyActionCollector = FailedActionCollector(this) as FlowCollector<YLPrSearchViewModel.Action>
        lifecycleScope.launch {
            // These collectors run only between onStart and onStop and restart on each start. A
            // StateFlow hands its latest value to each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeUi() }
                launch { viewModel.historyAction.collect(historyActionCollector) }
                // The view model's count string fills the format resource.
                launch { viewModel.resultCount.collect { binding.resultCountText.text = getString(li.yapp.sdk.R.string.pr_search_result_count, it) } }
                launch {
                    viewModel.redirectLink.collect { link ->
                        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_LINK_HREF, link.href))
                        finish()
                    }
                }
            }
        }
        // Runs on every onCreate, so after recreation the rows return to the history even if
        // results were shown.
        viewModel.loadHistories()
    }

    /**
     * Shows a snackbar on the root view with the given string resource.
     */
    private fun showErrorSnackbar(messageRes: Int) {
        makeSnackbar(binding.root, messageRes).show()
    }

    companion object {
        /**
         * Intent extra holding the search address.
         */
        const val EXTRA_SEARCH_URL = "search_url"
        /**
         * Result extra holding the chosen article's href.
         */
        const val RESULT_LINK_HREF = "link_href"

        /**
         * Builds the intent this screen reads EXTRA_SEARCH_URL from.
         */
        fun createIntent(context: Context, searchUrl: String): Intent =
            Intent(context, YLPrSearchActivity::class.java).putExtra(EXTRA_SEARCH_URL, searchUrl)

        /**
         * Exposes the private showErrorSnackbar as a static method under the JVM name
         * _access$showErrorSnackbar, for callers outside the class.
         */
        @JvmStatic
        @JvmName("_access\$showErrorSnackbar")
        fun accessShowErrorSnackbar(activity: YLPrSearchActivity, messageRes: Int) {
            activity.showErrorSnackbar(messageRes)
        }
    }
}
