/*
 * Reacts to each list of catalog entries from a flow by reconfiguring the product detail
 * fragment's view pager. It turns paging on or off from the view model, hands the list to the
 * pager adapter and refreshes it. It then jumps without animation into the middle copy of the
 * adapter's tripled range, at the entry whose first link matches the tab bar link. For a non-empty
 * list it reports screen tracking for the entry now shown. The fragment's binding must exist
 * whenever a list arrives.
 */
package app.catalog.ui;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.databinding.FragmentProductDetailBinding;
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;

import Pb.FlowCollector;

import ha.Unit;

import va.Intrinsics;

public final class ProductDetailItemsCollector implements FlowCollector {
    public final YLProductDetailFragment fragment;

    public ProductDetailItemsCollector(YLProductDetailFragment yLProductDetailFragment) {
        this.fragment = yLProductDetailFragment;
    }

    @Override // Pb.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        YLProductDetailFragment yLProductDetailFragment = this.fragment;
        boolean enablePaging = yLProductDetailFragment.getViewModel().getEnablePaging();
        LogInstrumentation.d(YLProductDetailFragment.TAG, "[settingViewPager] enablePaging=" + enablePaging + ", listItems=" + list);
        FragmentProductDetailBinding fragmentProductDetailBinding = yLProductDetailFragment.binding;
        // A null binding never lets the method go on, because this branch always ends in a throw.
        if (fragmentProductDetailBinding == null) {
            Intrinsics.k("binding");
            throw null;
        }
        fragmentProductDetailBinding.viewPager.setPagingEnabled(enablePaging);
        // With no adapter the list is not stored, and the page count below falls back to 0.
        ProductDetailPagerAdapter productDetailPagerAdapter = yLProductDetailFragment.pagerAdapter;
        if (productDetailPagerAdapter != null) {
            Intrinsics.e(list, "listItems");
            LogInstrumentation.d(ProductDetailPagerAdapter.TAG, "[setListItems] listItems=" + list);
            // Assigning the list alone does not change the pager, and notifyDataSetChanged below
            // makes it re-read getCount.
            productDetailPagerAdapter.entries = list;
        }
        ProductDetailPagerAdapter productDetailPagerAdapter2 = yLProductDetailFragment.pagerAdapter;
        if (productDetailPagerAdapter2 != null) {
            productDetailPagerAdapter2.notifyDataSetChanged();
        }
        ProductDetailPagerAdapter productDetailPagerAdapter3 = yLProductDetailFragment.pagerAdapter;
        // The adapter count is three times the list size, so dividing by 3 gives the first index
        // of the middle copy. For example, 4 entries give a count of 12 and a start of 4.
        int count = (productDetailPagerAdapter3 != null ? productDetailPagerAdapter3.getCount() : 0) / 3;
        int size = list.size();
        // Only the first match counts, and link.get(0) requires each entry to carry a link. If the
        // match is at index 2 of 4 entries, the target is 6. If nothing matches, the pager stays
        // at the start of the middle copy.
        for (int index = 0; index < size; index++) {
            if (Intrinsics.a(((CatalogDetailJSON.Entry) list.get(index)).link.get(0).href, yLProductDetailFragment.getTabbarLink().href)) {
                count += index;
                break;
            }
        }
        FragmentProductDetailBinding fragmentProductDetailBinding2 = yLProductDetailFragment.binding;
        if (fragmentProductDetailBinding2 == null) {
            Intrinsics.k("binding");
            throw null;
        }
        // Passing false moves to the page without a smooth scroll.
        fragmentProductDetailBinding2.viewPager.setCurrentItem(count, false);
        // This guard also keeps the modulo by size below from dividing by zero.
        if (!list.isEmpty()) {
            FragmentProductDetailBinding fragmentProductDetailBinding3 = yLProductDetailFragment.binding;
            if (fragmentProductDetailBinding3 == null) {
                Intrinsics.k("binding");
                throw null;
            }
            // The pager position read back is mapped to an entry by modulo. For example, item 6
            // with 4 entries gives entry 2, and both the title and the id come from that entry.
            String title = ((CatalogDetailJSON.Entry) list.get(fragmentProductDetailBinding3.viewPager.getCurrentItem() % size)).title;
            FragmentProductDetailBinding fragmentProductDetailBinding4 = yLProductDetailFragment.binding;
            if (fragmentProductDetailBinding4 == null) {
                Intrinsics.k("binding");
                throw null;
            }
            YLProductDetailFragment._access$sendScreenTrackingForProductDetail(yLProductDetailFragment, title,
                    ((CatalogDetailJSON.Entry) list.get(fragmentProductDetailBinding4.viewPager.getCurrentItem() % size)).id);
        }
        return Unit.INSTANCE;
    }
}
