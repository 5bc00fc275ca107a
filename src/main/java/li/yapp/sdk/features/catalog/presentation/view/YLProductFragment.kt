/*
 * Lists the products of a catalog feed in a RecyclerView, one cell per entry showing its title.
 * onViewCreated creates the adapter first and then calls reloadData. reloadData fetches the feed
 * through catalogUseCase and either hands the entries to the adapter or shows a reload error
 * snackbar. A tap on a cell redirects to that entry's link. The whole current list goes with it,
 * as JSON, under the key the detail view model reads back.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellProductListBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel

/**
 * カタログ一覧: the products of the tab's catalog feed, one cell each. A tapped product opens its
 * link (the detail) with the whole list under "list_items", so the detail pages through it.
 */
class YLProductFragment : Hilt_YLProductFragment() {
    /**
     * Filled by Hilt when the fragment attaches, so it is ready before onViewCreated calls
     * reloadData.
     */
    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Exists only while the fragment has a view: it is created in onViewCreated and set to null in
     * onDestroyView. The safe call in reloadData covers the null case.
     */
    private var adapter: MyAdapter? = null

    /**
     * The ARGS_URL argument wins. Otherwise the href of tabbarEntry's first link is used, and an
     * empty string if there is none.
     */
    private val url: String
        get() = arguments?.getString(ARGS_URL) ?: tabbarEntry?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before reloadData runs, or the fetched items would have
        // nowhere to go. The view is the RecyclerView built in onCreateView.
        adapter = MyAdapter(this).also { (view as RecyclerView).adapter = it }
        reloadData()
    }

    override fun reloadData() {
        // Runs in the view's lifecycle scope, so a fetch still in progress is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.fetchCatalog(url)
                .onSuccess { adapter?.setListItems(it) }
                .onFailure { showReloadDataErrorSnackbar(ErrorType.fromNetWorkError(it)) }
        }
    }

    /**
     * Drops the adapter together with the view. The next onViewCreated makes a new one and fetches
     * again.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    /** The product cells; a tap opens the product's detail. */
    class MyAdapter(@JvmField val fragment: YLProductFragment) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
        private var listItems: List<CatalogJSON.Entry> = emptyList()

        fun getListItems(): List<CatalogJSON.Entry> = listItems

        /**
         * Replaces the whole list and redraws every row. No diffing is done.
         */
        fun setListItems(items: List<CatalogJSON.Entry>) {
            listItems = items
            notifyDataSetChanged()
        }

        class ViewHolder(val binding: CellProductListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CellProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = listItems.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = listItems[position]
            holder.binding.text.text = entry.title
            // getListItems() is read when the tap happens, so the detail screen gets the list as
            // it is at that moment, not as it was when the row was bound.
            holder.binding.root.setOnClickListener {
                // The whole list travels as one JSON string under "list_items".
                YLRedirectConfig.from(fragment)
                    .entry(entry)
                    .putBundle(YLProductDetailViewModel.ARGUMENT_LIST_ITEMS, YLGsonUtil.gson().toJson(getListItems()))
                    .redirect()
            }
        }
    }

    companion object {
        const val ARGS_URL = "url"
    }
}
