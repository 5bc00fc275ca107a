/*
 * Shows the favourite ids as a scrollable vertical list of text rows, one row per id. The view
 * model's favoriteIds LiveData drives the list. The fragment observes it for the lifetime of its
 * view, rebuilds every row on each emission, and asks for a reload once the view exists. The list
 * container is held only between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.model.gson.YLEntry

/**
 * お気に入り一覧: one row per favourite item.
 */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {

    /**
     * Scoped to this fragment and created on first access, so it and its last id list survive view
     * recreation.
     */
    val viewModel: FavoriteViewModel by viewModels()

    /** A row of the list. */
    class MyItem(val entry: YLEntry)

    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        this.list = list
        return ScrollView(context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the observer goes away with the view, and a recreated
        // view gets the last list straight away.
        viewModel.favoriteIds.observe(viewLifecycleOwner) { ids ->
            val list = list ?: return@observe
            list.removeAllViews()
            // Each id is wrapped in a new entry with that id set, and its row shows the id as
            // text.
            ids.map { id -> MyItem(YLEntry().apply { this.id = id }) }.forEach { item ->
                list.addView(TextView(list.context).apply { text = item.entry.id })
            }
        }
        viewModel.reloadData()
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to destroyed views.
        list = null
        super.onDestroyView()
    }
}
