/*
 * Shows the catalog detail screen: a ProductDetailPagerAdapter shares this fragment's view model,
 * and four buttons get click listeners built with this fragment and an index. While the view is at
 * least STARTED, three view-model flows are collected. List items go to a
 * ProductDetailItemsCollector, design settings colour the toolbar, and events either share the
 * current product or scroll to its information. The current product is picked from the pager
 * position modulo the adapter's entry count.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.catalog.ui.ProductDetailClickListener
import app.catalog.ui.ProductDetailItemsCollector
import app.catalog.ui.ProductDetailPagerAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.FragmentProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * カタログ詳細: the products of the list, paged through sideways (the pager runs over the list three
 * times so it wraps around), opened at the product of the tab link. Below the pages is the
 * product's information; the arrows move between the page and the information.
 */
class YLProductDetailFragment : Hilt_YLProductDetailFragment() {
    lateinit var binding: FragmentProductDetailBinding

    @JvmField
    var pagerAdapter: ProductDetailPagerAdapter? = null

    /** True while the information below the page is shown. */
    @JvmField
    var isInItemView: Boolean = false

    val viewModel: YLProductDetailViewModel by viewModels()

    /**
     * Falls back to an empty YLLink when there is no tab entry or it has no links, so callers
     * never get null.
     */
    val tabbarLink: YLLink
        get() = tabbarEntry?.link?.firstOrNull() ?: YLLink()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = ProductDetailPagerAdapter(childFragmentManager).also { it.viewModel = viewModel }
        binding.viewPager.adapter = pagerAdapter
        // The index differs per view: 0 for the down arrow, 1 for the up arrow, 2 for the action
        // button and 3 for the info button.
        binding.downwardsarrow.setOnClickListener(ProductDetailClickListener(this, 0))
        binding.upwardsarrow.setOnClickListener(ProductDetailClickListener(this, 1))
        binding.toolbarActionButton.setOnClickListener(ProductDetailClickListener(this, 2))
        binding.toolbarInfoButton.setOnClickListener(ProductDetailClickListener(this, 3))
        // The collector is cast to the list type the flow emits, and the suppression silences the
        // warning that unchecked cast raises.
        @Suppress("UNCHECKED_CAST")
        val itemsCollector = ProductDetailItemsCollector(this) as FlowCollector<List<CatalogDetailJSON.Entry>>
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled when the view drops below STARTED and relaunched
            // each time it returns, so nothing is collected while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.listItems.collect(itemsCollector) }
                launch {
                    viewModel.designSettings.collect { binding.toolbar.setBackgroundColor(it.toolbarBackgroundColor) }
                }
                launch {
                    viewModel.event.collect {
                        when (it) {
                            YLProductDetailViewModel.Event.Share -> share()
                            YLProductDetailViewModel.Event.Info -> selectItem(true)
                        }
                    }
                }
            }
        }
    }

    /** Scrolls to the information (itemView) or back to the page. */
    fun selectItem(itemView: Boolean) {
        isInItemView = itemView
        // The information's top offset is the scroll target; for example, info.top of 1200 px
        // scrolls 1200 px down, and 0 returns to the page.
        binding.scrollView.smoothScrollTo(0, if (itemView) binding.info.top else 0)
    }

    /**
     * Returns null when there is no adapter or no entries, which also keeps the modulo below from
     * dividing by zero.
     */
    private fun currentEntry(): CatalogDetailJSON.Entry? {
        val entries = pagerAdapter?.entries ?: return null
        if (entries.isEmpty()) return null
        // With 5 entries, pager position 7 maps to entry 7 % 5 = 2.
        return entries[binding.viewPager.currentItem % entries.size]
    }

    private fun share() {
        val entry = currentEntry() ?: return
        // Null parts are dropped, so with no link the shared text is the title alone.
        val text = listOfNotNull(entry.title, entry.link.firstOrNull()?.href).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
    }

    private fun sendScreenTrackingForProductDetail(title: String, id: String) {
        // Nothing is sent while the fragment has no activity.
        activity?.let { AnalyticsManager.sendScreenTrackingForProductDetail(it, title, id) }
    }

    companion object {
        @JvmField
        val TAG: String = YLProductDetailFragment::class.java.simpleName

        /**
         * Lets other classes reach the private analytics method through a static call that names
         * the fragment.
         */
        @JvmStatic
        @JvmName("_access\$sendScreenTrackingForProductDetail")
        fun accessSendScreenTrackingForProductDetail(fragment: YLProductDetailFragment, title: String, id: String) {
            fragment.sendScreenTrackingForProductDetail(title, id)
        }
    }
}
