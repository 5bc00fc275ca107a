package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.d_2
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel
import valvilia.ui.SearchActionHandler
import valvilia.ui.SearchItemsMapper
import valvilia.ui.SearchMenuClickListener

/**
 * The filter screen of the product list, opened full screen with the list's SearchInfo; it
 * closes with the changed SearchParam as the activity result (KEY_MODIFIED_SEARCH_PARAM), or
 * without one. Its rows come from the view model's item data (SearchItemsMapper); a category or
 * brand row opens the tree screen, a size or colour row the multiple selection, both added over it.
 */
@AndroidEntryPoint
class YLValviLiaSearchFragment : Hilt_YLValviLiaSearchFragment(R.layout.fragment_ec_connect_search_top),
    YLValviLiaCategoryFragment.SearchParamChangeListener {

    /** What the list handed over: its query parameters, current condition and search appearance. */
    val info: SearchInfo
        get() = requireNotNull(requireArguments().getParcelable(BUNDLE_KEY_INFO))

    @get:JvmName("getViewModel")
    internal val viewModel: YLValviLiaSearchViewModel by viewModels()

    @JvmField
    var binding: FragmentValviLiaSearchTopBinding? = null

    /** The tree (category or brand) the opened tree screen chooses in. */
    private var drillDownType = SearchDrillDownParameterType.CATEGORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentValviLiaSearchTopBinding.bind(view).also { binding = it }
        val adapter = d_2()
        binding.list.layoutManager = LinearLayoutManager(view.context)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.onSearchListScrollStateChanged(newState)
            }
        })
        binding.toolbar.menu.add(R.string.ec_connect_search_close).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener(SearchMenuClickListener(this@YLValviLiaSearchFragment))
        }
        binding.clear.setOnClickListener { viewModel.onClearClick() }
        binding.search.setOnClickListener { viewModel.onSearchClick() }
        val itemsMapper = SearchItemsMapper(this, adapter)
        viewModel.searchItemData.observe(viewLifecycleOwner) { itemsMapper.invoke(it) }
        val actionHandler = SearchActionHandler(this)
        viewModel.action.observe(viewLifecycleOwner) { actionHandler.invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Closes with param as the changed condition. */
    fun closeWithParam(param: SearchParam) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(YLValviLiaListFragment.KEY_MODIFIED_SEARCH_PARAM, param))
        activity.finish()
    }

    /** Closes without a changed condition. */
    fun close() {
        activity?.finish()
    }

    /** The tree screen's choice: the chosen node of the tree opened last. */
    override fun changeParam(item: QueryParamInfo.BaseParam) {
        val param = item as? QueryParamInfo.SingleSelectionParam ?: return
        viewModel.setSelectedParam(drillDownType, listOf(param.value.id))
    }

    /**
     * Opens the screen of a drill-down row over this one: the category or brand tree with the node
     * of ids chosen, or the size or colour list with ids selected.
     */
    private fun transitToDrillDownFragment(info: SearchDrillDownInfo, ids: List<String>, queryParams: QueryParamInfo) {
        val data = viewModel.searchItemData.value ?: return
        val appearance = this.info.appearance.selectionAppearance
        val fragment = when {
            info === data.categoryInfo || info === data.brandInfo -> {
                drillDownType = if (info === data.categoryInfo) SearchDrillDownParameterType.CATEGORY else SearchDrillDownParameterType.BRAND
                val tree = (if (info === data.categoryInfo) queryParams.categories else queryParams.brands)?.firstOrNull() ?: return
                YLValviLiaCategoryFragment.newInstance(info.title, ids.firstOrNull()?.let { find(tree, it) }, tree, appearance, this)
            }
            else -> YLValviLiaSearchMultipleSelectionFragment.newInstance(
                SearchMultipleSelectionInfo(
                    if (info === data.sizeInfo) SearchDrillDownParameterType.SIZE else SearchDrillDownParameterType.COLOR,
                    info.title, ids, appearance,
                )
            )
        }
        childFragmentManager.commit {
            add(R.id.searchContainer, fragment)
            addToBackStack(null)
        }
    }

    /** The node of the tree with the id, depth first. */
    private fun find(param: QueryParamInfo.SingleSelectionParam, id: String): QueryParamInfo.SingleSelectionParam? =
        if (param.value.id == id) param else param.children.firstNotNullOfOrNull { find(it, id) }

    companion object {
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        fun newInstance(searchInfo: SearchInfo): YLValviLiaSearchFragment =
            YLValviLiaSearchFragment().apply { arguments = bundleOf(BUNDLE_KEY_INFO to searchInfo) }

        @JvmStatic
        fun `_access$closeWithParam`(fragment: YLValviLiaSearchFragment, param: SearchParam) =
            fragment.closeWithParam(param)

        @JvmStatic
        fun `_access$transitToDrillDownFragment`(
            fragment: YLValviLiaSearchFragment,
            info: SearchDrillDownInfo,
            ids: List<String>,
            queryParams: QueryParamInfo,
        ) = fragment.transitToDrillDownFragment(info, ids, queryParams)
    }
}
