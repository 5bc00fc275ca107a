/*
 * Shows a point-card layout as a scrolling list of text rows. onCreateView builds a ScrollView
 * around a vertical LinearLayout and keeps it in list. onViewCreated observes the view model's
 * layout, rebuilding every row on each change, and its openUrl, starting a VIEW intent for each
 * link. The JSON argument is parsed with Gson and handed to the view model only on a fresh
 * creation.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardContentViewModel

/**
 * ポイントカードの内容: the cells of the layout given as argument "layout" (JSON), one row
 * each; a tap opens the cell's link.
 */
@AndroidEntryPoint
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the layout it holds outlives a
     * recreated view.
     */
    val viewModel: YLPointCardContentViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the observer returns early outside
     * that span.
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
        viewModel.layout.observe(viewLifecycleOwner) { layout ->
            val list = list ?: return@observe
            // Clearing first makes each emission replace the rows rather than append to them; a
            // layout of 3 cells followed by one of 2 leaves 2 rows.
            list.removeAllViews()
            layout.components.forEach { cell ->
                list.addView(TextView(list.context).apply {
                    text = cell.title
                    // The click goes through the view model, which ignores cells whose href is
                    // empty.
                    setOnClickListener { viewModel.onCellClick(cell) }
                })
            }
        }
        viewModel.openUrl.observe(viewLifecycleOwner) { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // Parsed only on a fresh creation; with saved state the argument is not read again.
        if (savedInstanceState == null) {
            // A missing argument leaves the view model without a layout, so no rows appear.
            arguments?.getString(ARGS_LAYOUT)?.let {
                viewModel.setLayout(Gson().fromJson(it, PointCardLayout::class.java))
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        list = null
        super.onDestroyView()
    }

    companion object {
        /**
         * YLPointCardFragment forwards its own argument to this fragment under this same key.
         */
        const val ARGS_LAYOUT = "layout"
    }
}
