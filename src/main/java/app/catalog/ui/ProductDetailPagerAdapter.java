/*
 * Supplies the product detail pager with a fresh fragment for each requested position, using the
 * entry list that ProductDetailItemsCollector assigns. Each page is a
 * YLProductDetailVerticalFragment. It gets the shared view model as its delegate and its own entry
 * as JSON in its arguments.
 */
package app.catalog.ui;

import android.os.Bundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.lambda.Messages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.callbacks.c0_2;

import java.util.List;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

/**
 * Pages over entries three times; viewModel must be set before the pager asks for pages.
 */
public final class ProductDetailPagerAdapter extends c0_2 {

    public static final String TAG;
    /**
     * The list is replaced whole by assignment, and the pager only sees a change after
     * notifyDataSetChanged.
     */
    public List<CatalogDetailJSON.Entry> entries = java.util.Collections.emptyList();
    /**
     * Every page created before this is assigned gets null as its delegate.
     */
    public YLProductDetailViewModel viewModel;

    static {
        TAG = ProductDetailPagerAdapter.class.getSimpleName();
    }

    public ProductDetailPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // each entry is repeated three times so the pager can wrap around
    @Override // P3.PagerAdapter
    public final int getCount() {
        // An empty entries list gives a count of 0.
        return this.entries.size() * 3;
    }

    @Override
    public final Fragment getItem(int position) {
        LogInstrumentation.d(TAG, Messages.concat(position, "[getItem] position="));
        YLProductDetailVerticalFragment yLProductDetailVerticalFragment = new YLProductDetailVerticalFragment();
        yLProductDetailVerticalFragment.setDelegate(this.viewModel);
        // Positions map back to entries by modulo, so this needs a non-empty list. For example, 4
        // entries and position 9 give entry 1.
        CatalogDetailJSON.Entry entry = this.entries.get(position % this.entries.size());
        Bundle bundle = new Bundle();
        Gson iVarGson = YLGsonUtil.gson();
        // The entry reaches the page fragment as a JSON string under the root_entry key of its
        // arguments.
        bundle.putString("root_entry", iVarGson != null ? iVarGson.toJson(entry) : GsonInstrumentation.toJson(iVarGson, entry));
        yLProductDetailVerticalFragment.setArguments(bundle);
        return yLProductDetailVerticalFragment;
    }
}
