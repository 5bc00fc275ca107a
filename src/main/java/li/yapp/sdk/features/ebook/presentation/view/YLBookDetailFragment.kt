/*
 * Shows one book's volumes in Compose and starts the reader for the volume chosen. The fragment
 * collects the view model's state and draws a full-screen loader, an error screen with two
 * actions, or the loaded detail. On each loaded composition it copies the feed's entries into
 * entryList, which read later indexes by the tapped row's position. read builds a YLBookData from
 * that entry and hands it to YLBookReaderActivity under EXTRA_BOOK_DATA, which the activity needs
 * in order to start. reloadData only forwards to the view model, and the new state redraws the
 * screen.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.viewmodel.CreationExtras
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import solteren.BookDetailLambda

/**
 * 本の詳細: the book and its volumes; each volume's read button opens it in the reader. The book
 * is named by the tab link: its last path segment and its query "id" ("" when absent).
 */
@AndroidEntryPoint
class YLBookDetailFragment : Hilt_YLBookDetailFragment() {

    // BookDetailLambda's other kind: the creation extras whose factory gets the tab link's last
    // path segment and query "id".
    @Suppress("UNCHECKED_CAST")
    private val viewModel: BookDetailViewModel by viewModels(
        extrasProducer = BookDetailLambda(this, 2) as () -> CreationExtras
    )

    /** The volumes shown. */
    @JvmField
    var entryList: List<YLBookDetailJSON.Entry>? = null

    /** The tab's link; an empty one when the fragment has none. */
    fun getTabbarLink(): YLLink = tabbarEntry?.link?.firstOrNull() ?: YLLink()

    /**
     * The tab entry's title, or null when the fragment has no tab entry.
     */
    val navigationTitle: String?
        get() = tabbarEntry?.title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes this content on every state the view model emits, so
                // moving between the three screens needs no other call.
                val state by viewModel.state.collectAsState()
                when (val s = state) {
                    is BookDetailViewModel.State.Loading -> LoadingScreen(LoadingScreenType.FullScreen)
                    is BookDetailViewModel.State.Error -> ErrorScreen(
                        Modifier.fillMaxSize(),
                        s.error,
                        @Suppress("UNCHECKED_CAST")
                        ErrorActionType.fromErrorType(s.error, BookDetailLambda(this@YLBookDetailFragment, 0) as () -> Unit, BookDetailLambda(this@YLBookDetailFragment, 1) as () -> Unit),
                    )
                    is BookDetailViewModel.State.Loaded -> {
                        // Written during composition so that read can look up a volume by
                        // position; the rows below come from the same detail, so a row's index
                        // matches an entry here.
                        entryList = s.detail.feed.entry
                        Detail(s.detail)
                    }
                }
            }
        }

    /**
     * Draws a header and one row per volume from the same detail that filled entryList.
     */
    @androidx.compose.runtime.Composable
    private fun Detail(detail: YLBookDetailJSON) {
        LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(detail.feed.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // An empty summary draws no Text, so no 8dp gap is left under the title.
                    if (detail.feed.summary.isNotEmpty()) Text(detail.feed.summary, modifier = Modifier.padding(top = 8.dp))
                }
            }
            // The index given to read is the position in feed.entry, not in the LazyColumn: the
            // header item above is not counted, so the first volume's button calls read(0).
            itemsIndexed(detail.feed.entry) { position, entry ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(entry.title, modifier = Modifier.weight(1f))
                    Button(onClick = { read(position) }) {
                        Text(stringResource(R.string.ebook_read))
                    }
                }
            }
        }
    }

    /** Opens the volume at this position in the reader. */
    private fun read(position: Int) {
        // Returns without doing anything when no detail has loaded yet or the position is past the
        // list, for example read(3) on a two-volume list.
        val entry = entryList?.getOrNull(position) ?: return
        // Prefers the link found by "preview" and falls back to the first link; with neither, the
        // reader gets an empty href from orEmpty below.
        val preview = entry.link("preview") ?: entry.link.firstOrNull()
        val intent = Intent(requireContext(), YLBookReaderActivity::class.java)
            .putExtra(YLBookReaderActivity.EXTRA_BOOK_DATA, YLBookData(entry.id, entry.title, preview?.href.orEmpty()))
        startActivity(intent)
    }

    /**
     * Forwards to the view model; the resulting state reaches the screen through the collection in
     * onCreateView.
     */
    override fun reloadData() {
        viewModel.reloadData()
    }

    companion object {
        const val TAG = "YLBookDetailFragment"
    }
}
