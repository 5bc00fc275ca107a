/*
 * Turns the search screen's data into list rows and hands them to the adapter each time a
 * SearchItemData value arrives. Which rows appear, and in what order, comes from the search
 * parameter components in the fragment info's appearance, and the values come from the
 * SearchItemData. A component whose matching data is null produces no row, and neither does any
 * component when SearchItemData itself is null. Drill-down components become SearchDrillDownItem
 * rows for category, brand, size or color, and price, toggle and sort components become their own
 * item types. Each row is built with handlers that call back into the fragment, and the finished
 * list goes to adapter.k.
 */
package valvilia.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import A6.MapRuntimeException;
import androidx.lifecycle.LifecycleOwner;
import ha.Unit;
import ia.EmptyList;
import ua.Function1;
import va.Intrinsics;
import va.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class SearchItemsMapper extends Lambda implements Function1 {

    public final YLValviLiaSearchFragment fragment;
    public final com.xwray.groupie.d_2 adapter;

    public SearchItemsMapper(YLValviLiaSearchFragment fragment, com.xwray.groupie.d_2 adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the row for the current component and stays null when that component's data is
        // missing, so the component is left out.
        u9.a_2 item;
        u9.a_2 drillDownItem;
        YLValviLiaSearchViewModel.SearchItemData searchItemData = (YLValviLiaSearchViewModel.SearchItemData) obj;
        List items = null;
        SearchViewAppearance appearance = this.fragment.getInfo().getAppearance();
        // With no appearance or no component list, items stays null and EmptyList is what reaches
        // the adapter.
        if (appearance != null && (items = appearance.getSearchParameterComponents()) != null) {
            // The items variable is reused: it first holds the component list, then the new
            // ArrayList of rows built from it.
            Iterable<SearchViewAppearance.SearchParameterComponent> iterable = items;
            items = new ArrayList();
            Iterator<SearchViewAppearance.SearchParameterComponent> it = iterable.iterator();
            while (it.hasNext()) {
                SearchViewAppearance.SearchParameterComponent next = it.next();
                if (next instanceof SearchViewAppearance.SearchParameterComponent.DrillDown) {
                    SearchDrillDownParameterType type = ((SearchViewAppearance.SearchParameterComponent.DrillDown) next).getType();
                    // Each case builds a row only when searchItemData and that type's info are
                    // both non-null. For example, a CATEGORY component whose getCategoryInfo() is
                    // null adds no row.
                    switch (type) {
                        case CATEGORY:
                            drillDownItem = null;
                            if (searchItemData != null) {
                                SearchDrillDownInfo categoryInfo = searchItemData.getCategoryInfo();
                                if (categoryInfo != null) {
                                    SearchDrillDownItem.Companion companion = SearchDrillDownItem.Companion;
                                    // The handler captures the info and the whole searchItemData,
                                    // so a tap acts on the data this row was built from.
                                    drillDownItem = new SearchDrillDownItem(categoryInfo, new SearchCategoryDrillDown(this.fragment, categoryInfo, searchItemData));
                                }
                            }
                            break;
                        case BRAND:
                            drillDownItem = null;
                            if (searchItemData != null) {
                                SearchDrillDownInfo brandInfo = searchItemData.getBrandInfo();
                                if (brandInfo != null) {
                                    SearchDrillDownItem.Companion companion3 = SearchDrillDownItem.Companion;
                                    drillDownItem = new SearchDrillDownItem(brandInfo, new SearchBrandDrillDown(this.fragment, brandInfo, searchItemData));
                                }
                            }
                            break;
                        case SIZE:
                            drillDownItem = null;
                            if (searchItemData != null) {
                                SearchDrillDownInfo sizeInfo = searchItemData.getSizeInfo();
                                if (sizeInfo != null) {
                                    SearchDrillDownItem.Companion companion4 = SearchDrillDownItem.Companion;
                                    drillDownItem = new SearchDrillDownItem(sizeInfo, new SearchSizeDrillDown(this.fragment, sizeInfo, searchItemData));
                                }
                            }
                            break;
                        case COLOR:
                            drillDownItem = null;
                            if (searchItemData != null) {
                                SearchDrillDownInfo colorInfo = searchItemData.getColorInfo();
                                if (colorInfo != null) {
                                    SearchDrillDownItem.Companion companion2 = SearchDrillDownItem.Companion;
                                    drillDownItem = new SearchDrillDownItem(colorInfo, new SearchColorDrillDown(this.fragment, colorInfo, searchItemData));
                                }
                            }
                            break;
                        // A drill-down type other than the four handled ones throws
                        // MapRuntimeException(17) instead of being skipped.
                        default:
                            throw new MapRuntimeException(17);
                    }
                    item = drillDownItem;
                } else if (next instanceof SearchViewAppearance.SearchParameterComponent.Price) {
                    SearchPriceInfo priceInfo = searchItemData != null ? searchItemData.getPriceInfo() : null;
                    if (priceInfo != null) {
                        SearchPriceItem.Companion companion5 = SearchPriceItem.Companion;
                        // getViewLifecycleOwner throws when the fragment has no view, so this
                        // mapping must run while the view exists.
                        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                        Intrinsics.d(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        // The minimum price, the maximum price and closing the keyboard each get
                        // their own handler, all bound to the fragment.
                        item = new SearchPriceItem(viewLifecycleOwner, priceInfo, new MinPriceHandler(this.fragment), new MaxPriceHandler(this.fragment), new CloseKeyboardAction(this.fragment));
                    } else {
                        item = null;
                    }
                } else if (next instanceof SearchViewAppearance.SearchParameterComponent.Toggle) {
                    // A Toggle component is filled from the sale info.
                    SearchSaleInfo saleInfo = searchItemData != null ? searchItemData.getSaleInfo() : null;
                    if (saleInfo != null) {
                        SearchSaleItem.Companion companion6 = SearchSaleItem.Companion;
                        item = new SearchSaleItem(saleInfo, new SaleToggleHandler(this.fragment), new CloseKeyboardCallback(this.fragment));
                    } else {
                        item = null;
                    }
                } else {
                    // A component that is not DrillDown, Price, Toggle or Sort throws
                    // MapRuntimeException(17).
                    if (!(next instanceof SearchViewAppearance.SearchParameterComponent.Sort)) {
                        throw new MapRuntimeException(17);
                    }
                    SearchSortInfo sortInfo = searchItemData != null ? searchItemData.getSortInfo() : null;
                    if (sortInfo != null) {
                        SearchSortItem.Companion companion7 = SearchSortItem.Companion;
                        item = new SearchSortItem(sortInfo, new SortSelectionHandler(this.fragment), new CloseKeyboardTrigger(this.fragment));
                    } else {
                        item = null;
                    }
                }
                // Rows that stayed null are dropped, so there can be fewer rows than components.
                // For example, three components with only sort data give one row.
                if (item != null) {
                    items.add(item);
                }
            }
        }
        // An empty list is passed instead of null when there were no components to map.
        this.adapter.k(items != null ? items : EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
