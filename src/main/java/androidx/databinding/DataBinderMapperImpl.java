package androidx.databinding;

import android.view.View;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioLikeBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBinding;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBinding;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBinding;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBinding;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBinding;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBinding;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBinding;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBinding;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBinding;

/**
 * The app's data-binding mapper, which the data-binding compiler generates (DataBindingUtil
 * creates it by this name). The build runs no annotation processor, so it lists by hand the
 * layouts that are inflated or bound through DataBindingUtil and whose bindings are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new BuiltLayouts());
    }

    static final class BuiltLayouts extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.fragment_ec_connect_list) {
                return new FragmentValviLiaListBindingImpl(component, view);
            } else if (layoutId == R.layout.content_valvilia_detail_price) {
                return ContentValviliaDetailPriceBinding.bind(view);
            } else if (layoutId == R.layout.content_valvilia_detail_stock) {
                return ContentValviliaDetailStockBinding.bind(view);
            } else if (layoutId == R.layout.content_valvilia_detail_image) {
                return ContentValviliaDetailImageBinding.bind(view);
            } else if (layoutId == R.layout.cell_ec_connect_color_variation_item) {
                return CellValviLiaColorVariationItemBinding.bind(view);
            } else if (layoutId == R.layout.cell_ec_connect_size_variation_item) {
                return CellValviLiaSizeVariationItemBinding.bind(view);
            } else if (layoutId == R.layout.cell_ec_connect_related_item) {
                return CellValviLiaRelatedItemBinding.bind(view);
            } else if (layoutId == R.layout.item_ec_connect_search_drill_down) {
                return ItemValviLiaSearchDrillDownBinding.bind(view);
            } else if (layoutId == R.layout.item_ec_connect_search_price) {
                return ItemValviLiaSearchPriceBinding.bind(view);
            } else if (layoutId == R.layout.item_ec_connect_search_sale) {
                return ItemValviLiaSearchSaleBinding.bind(view);
            } else if (layoutId == R.layout.item_ec_connect_search_sort) {
                return ItemValviLiaSearchSortBinding.bind(view);
            } else if (layoutId == R.layout.fragment_ec_connect_search_multiple_selection) {
                return new FragmentValviLiaSearchMultipleSelectionBindingImpl(component, view);
            } else if (layoutId == R.layout.cell_bio_normal) {
                return new CellBioNormalBindingImpl(component, view);
            } else if (layoutId == R.layout.cell_bio_divided) {
                return new CellBioDividedBindingImpl(component, view);
            } else if (layoutId == R.layout.cell_bio_pr_divided) {
                return new CellBioPrDividedBindingImpl(component, view);
            } else if (layoutId == R.layout.cell_bio_search_bar) {
                return new CellBioSearchBarBindingImpl(component, view);
            } else if (layoutId == R.layout.cell_bio_carousel) {
                return new CellBioCarouselBindingImpl(component, view);
            } else if (layoutId == R.layout.cell_bio_like) {
                return new CellBioLikeBindingImpl(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            switch (tag) {
                case "layout/fragment_ec_connect_list_0":
                    return R.layout.fragment_ec_connect_list;
                case "layout/content_valvilia_detail_price_0":
                    return R.layout.content_valvilia_detail_price;
                case "layout/content_valvilia_detail_stock_0":
                    return R.layout.content_valvilia_detail_stock;
                case "layout/content_valvilia_detail_image_0":
                    return R.layout.content_valvilia_detail_image;
                case "layout/cell_ec_connect_color_variation_item_0":
                    return R.layout.cell_ec_connect_color_variation_item;
                case "layout/cell_ec_connect_size_variation_item_0":
                    return R.layout.cell_ec_connect_size_variation_item;
                case "layout/cell_ec_connect_related_item_0":
                    return R.layout.cell_ec_connect_related_item;
                case "layout/item_ec_connect_search_drill_down_0":
                    return R.layout.item_ec_connect_search_drill_down;
                case "layout/item_ec_connect_search_price_0":
                    return R.layout.item_ec_connect_search_price;
                case "layout/item_ec_connect_search_sale_0":
                    return R.layout.item_ec_connect_search_sale;
                case "layout/item_ec_connect_search_sort_0":
                    return R.layout.item_ec_connect_search_sort;
                case "layout/fragment_ec_connect_search_multiple_selection_0":
                    return R.layout.fragment_ec_connect_search_multiple_selection;
                case "layout/cell_bio_normal_0":
                    return R.layout.cell_bio_normal;
                case "layout/cell_bio_divided_0":
                    return R.layout.cell_bio_divided;
                case "layout/cell_bio_pr_divided_0":
                    return R.layout.cell_bio_pr_divided;
                case "layout/cell_bio_search_bar_0":
                    return R.layout.cell_bio_search_bar;
                case "layout/cell_bio_carousel_0":
                    return R.layout.cell_bio_carousel;
                case "layout/cell_bio_like_0":
                    return R.layout.cell_bio_like;
                default:
                    return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
