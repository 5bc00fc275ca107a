package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.ui.AnimatedListAdapter
import app.ui.ItemClickHandler
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * The horizontal-list home: the feed's entries as image rows sliding in from the right, each row
 * a fifth of the screen's height. The feed comes as the JSON argument "feed". A tapped row opens
 * its entry's first link (ItemClickHandler kind 0).
 */
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {
    @JvmField
    var cellHeight: Int = 0

    /** The shown entries, in row order. */
    @JvmField
    var entryList: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply { divider = null }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cellHeight = resources.displayMetrics.heightPixels / ROWS
        val feed = arguments?.getString(ARGUMENT_FEED)?.let { YLGsonUtil.gson().fromJson(it, YLHomeJSON.Feed::class.java) }
        val adapter = AnimatedListAdapter(this, requireActivity())
        val entries = feed?.entry ?: emptyList()
        entryList = entries
        adapter.addAll(entries)
        (view as ListView).adapter = adapter
        view.onItemClickListener = ItemClickHandler(0, this)
    }

    companion object {
        const val ARGUMENT_FEED = "feed"
        private const val ROWS = 5
    }
}
