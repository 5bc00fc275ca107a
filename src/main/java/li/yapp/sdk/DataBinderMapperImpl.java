/*
 * Turns inflated data binding views into binding objects for 28 sdk layouts. A static table maps
 * each layout resource ID to a local number from 1 to 28. getDataBinder looks that number up,
 * requires the root view's tag to equal the layout's exact tag text, and builds the matching
 * binding class, throwing when the tag differs. Unknown layouts, and every call to the view-array
 * overload, give null. getLayoutId and convertBrIdToString answer from LayoutIdMap and
 * InnerBrLookup, and collectDependencies names the base adapters mapper as the next link in the
 * chain.
 */
package li.yapp.sdk;

import binding.InnerBrLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.Z_2;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioLikeBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaListGridBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;

@SuppressWarnings({
                "unchecked",
                "deprecation"
        })
public class DataBinderMapperImpl extends DataBinderMapper
{
    // Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder treats only values above 0 as its own layouts. A constant of 0 would make its
    // layout look unknown and always yield null.
    private static final int LAYOUT_CELLBIOCAROUSEL = 1;

    private static final int LAYOUT_CELLBIODIVIDED = 2;

    private static final int LAYOUT_CELLBIOLIKE = 3;

    private static final int LAYOUT_CELLBIONORMAL = 4;

    private static final int LAYOUT_CELLBIOPRDIVIDED = 5;

    private static final int LAYOUT_CELLBIOSEARCHBAR = 6;

    // Numbers 7 to 12 cover the cell_ec_connect cells, 13 to 15 the content_valvilia layouts, 16
    // to 21 the fragments, 22 to 27 the items, and 28 the form2 accessory.
    private static final int LAYOUT_CELLECCONNECTCATEGORYCHILD = 7;

    private static final int LAYOUT_CELLECCONNECTCATEGORYPARENT = 8;

    private static final int LAYOUT_CELLECCONNECTCOLORVARIATIONITEM = 9;

    private static final int LAYOUT_CELLECCONNECTLISTGRID = 10;

    private static final int LAYOUT_CELLECCONNECTRELATEDITEM = 11;

    private static final int LAYOUT_CELLECCONNECTSIZEVARIATIONITEM = 12;

    private static final int LAYOUT_CONTENTECCONNECTDETAILIMAGE = 13;

    private static final int LAYOUT_CONTENTECCONNECTDETAILPRICE = 14;

    private static final int LAYOUT_CONTENTECCONNECTDETAILSTOCK = 15;

    private static final int LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD = 16;

    private static final int LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH = 17;

    private static final int LAYOUT_FRAGMENTECCONNECTITEMDETAIL = 18;

    private static final int LAYOUT_FRAGMENTECCONNECTLIST = 19;

    private static final int LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION = 20;

    private static final int LAYOUT_FRAGMENTECCONNECTSEARCHTOP = 21;

    private static final int LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY = 22;

    private static final int LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN = 23;

    private static final int LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION = 24;

    private static final int LAYOUT_ITEMECCONNECTSEARCHPRICE = 25;

    private static final int LAYOUT_ITEMECCONNECTSEARCHSALE = 26;

    private static final int LAYOUT_ITEMECCONNECTSEARCHSORT = 27;

    // Highest local number. A new layout needs a new constant here, a put in the static block and
    // a case in getDataBinder; without all three, its views get null back.
    private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY = 28;

    // Public, static and mutable, filled once when the class loads. The initial capacity of 28
    // matches the 28 puts below.
    public static final SparseIntArray layoutIds = new SparseIntArray(28);
    static {
        // Keys are R.layout resource IDs, which need not follow the order of the local numbers;
        // SparseIntArray keeps the keys sorted and finds them by binary search.
        layoutIds.put(R.layout.cell_bio_carousel, LAYOUT_CELLBIOCAROUSEL);
        layoutIds.put(R.layout.cell_bio_divided, LAYOUT_CELLBIODIVIDED);
        layoutIds.put(R.layout.cell_bio_like, LAYOUT_CELLBIOLIKE);
        layoutIds.put(R.layout.cell_bio_normal, LAYOUT_CELLBIONORMAL);
        layoutIds.put(R.layout.cell_bio_pr_divided, LAYOUT_CELLBIOPRDIVIDED);
        layoutIds.put(R.layout.cell_bio_search_bar, LAYOUT_CELLBIOSEARCHBAR);
        layoutIds.put(R.layout.cell_ec_connect_category_child, LAYOUT_CELLECCONNECTCATEGORYCHILD);
        layoutIds.put(R.layout.cell_ec_connect_category_parent, LAYOUT_CELLECCONNECTCATEGORYPARENT);
        layoutIds.put(R.layout.cell_ec_connect_color_variation_item, LAYOUT_CELLECCONNECTCOLORVARIATIONITEM);
        layoutIds.put(R.layout.cell_ec_connect_list_grid, LAYOUT_CELLECCONNECTLISTGRID);
        layoutIds.put(R.layout.cell_ec_connect_related_item, LAYOUT_CELLECCONNECTRELATEDITEM);
        layoutIds.put(R.layout.cell_ec_connect_size_variation_item, LAYOUT_CELLECCONNECTSIZEVARIATIONITEM);
        layoutIds.put(R.layout.content_valvilia_detail_image, LAYOUT_CONTENTECCONNECTDETAILIMAGE);
        layoutIds.put(R.layout.content_valvilia_detail_price, LAYOUT_CONTENTECCONNECTDETAILPRICE);
        layoutIds.put(R.layout.content_valvilia_detail_stock, LAYOUT_CONTENTECCONNECTDETAILSTOCK);
        layoutIds.put(R.layout.fragment_ec_connect_category_child, LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD);
        layoutIds.put(R.layout.fragment_ec_connect_free_word_search, LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH);
        layoutIds.put(R.layout.fragment_ec_connect_item_detail, LAYOUT_FRAGMENTECCONNECTITEMDETAIL);
        layoutIds.put(R.layout.fragment_ec_connect_list, LAYOUT_FRAGMENTECCONNECTLIST);
        layoutIds.put(R.layout.fragment_ec_connect_search_multiple_selection, LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION);
        layoutIds.put(R.layout.fragment_ec_connect_search_top, LAYOUT_FRAGMENTECCONNECTSEARCHTOP);
        layoutIds.put(R.layout.item_ec_connect_free_word_search_history, LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY);
        layoutIds.put(R.layout.item_ec_connect_search_drill_down, LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN);
        layoutIds.put(R.layout.item_ec_connect_search_multiple_selection, LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION);
        layoutIds.put(R.layout.item_ec_connect_search_price, LAYOUT_ITEMECCONNECTSEARCHPRICE);
        layoutIds.put(R.layout.item_ec_connect_search_sale, LAYOUT_ITEMECCONNECTSEARCHSALE);
        layoutIds.put(R.layout.item_ec_connect_search_sort, LAYOUT_ITEMECCONNECTSEARCHSORT);
        layoutIds.put(R.layout.item_form2_input_date_component_keyboard_accessory, LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY);
    }

    // Example: for R.layout.cell_bio_like the table gives 3, so case LAYOUT_CELLBIOLIKE is taken.
    // A tag of "layout/cell_bio_like_0" yields a CellBioLikeBindingImpl built over the view, while
    // a tag of "layout/cell_bio_like_1" throws IllegalArgumentException.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
      // layoutId is the resource ID passed in. The local number exists only inside this class, to
      // choose a switch case.
      int localizedLayoutId = layoutIds.get(layoutId);
      // A layout missing from the table gives 0 and goes straight to the null return without
      // reading the view's tag.
      if (localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A known layout whose root view has no tag is rejected here with a RuntimeException,
        // before the switch. A wrong tag instead gets the IllegalArgumentException used in each
        // case.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // There is no default branch. A positive value outside 1 to 28, which can only come from
        // entries added to the public table elsewhere, drops out of the switch to the null return.
        switch (localizedLayoutId) {
          // Each case compares the tag to a string literal with equals. A tag that is not a
          // String, or that differs in any character, never matches, and the case throws.
          case  LAYOUT_CELLBIOCAROUSEL: {
            if ("layout/cell_bio_carousel_0".equals(tag)) {
              return new CellBioCarouselBindingImpl(component, view);
            }
            // A mismatch throws instead of returning null, so a wrong tag on a known layout is
            // never mistaken for a layout this mapper does not handle.
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_bio_carousel is invalid. Received: "));
          }
          case  LAYOUT_CELLBIODIVIDED: {
            if ("layout/cell_bio_divided_0".equals(tag)) {
              return new CellBioDividedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_bio_divided is invalid. Received: "));
          }
          case  LAYOUT_CELLBIOLIKE: {
            if ("layout/cell_bio_like_0".equals(tag)) {
              return new CellBioLikeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_bio_like is invalid. Received: "));
          }
          case  LAYOUT_CELLBIONORMAL: {
            if ("layout/cell_bio_normal_0".equals(tag)) {
              return new CellBioNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_bio_normal is invalid. Received: "));
          }
          case  LAYOUT_CELLBIOPRDIVIDED: {
            if ("layout/cell_bio_pr_divided_0".equals(tag)) {
              return new CellBioPrDividedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_bio_pr_divided is invalid. Received: "));
          }
          case  LAYOUT_CELLBIOSEARCHBAR: {
            if ("layout/cell_bio_search_bar_0".equals(tag)) {
              return new CellBioSearchBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_bio_search_bar is invalid. Received: "));
          }
          case  LAYOUT_CELLECCONNECTCATEGORYCHILD: {
            if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
              return new CellValviLiaCategoryChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_ec_connect_category_child is invalid. Received: "));
          }
          case  LAYOUT_CELLECCONNECTCATEGORYPARENT: {
            if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
              return new CellValviLiaCategoryParentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_ec_connect_category_parent is invalid. Received: "));
          }
          case  LAYOUT_CELLECCONNECTCOLORVARIATIONITEM: {
            if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
              return new CellValviLiaColorVariationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_ec_connect_color_variation_item is invalid. Received: "));
          }
          case  LAYOUT_CELLECCONNECTLISTGRID: {
            if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
              return new CellValviLiaListGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_ec_connect_list_grid is invalid. Received: "));
          }
          case  LAYOUT_CELLECCONNECTRELATEDITEM: {
            if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
              return new CellValviLiaRelatedItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_ec_connect_related_item is invalid. Received: "));
          }
          case  LAYOUT_CELLECCONNECTSIZEVARIATIONITEM: {
            if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
              return new CellValviLiaSizeVariationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for cell_ec_connect_size_variation_item is invalid. Received: "));
          }
          case  LAYOUT_CONTENTECCONNECTDETAILIMAGE: {
            if ("layout/content_valvilia_detail_image_0".equals(tag)) {
              return new ContentValviliaDetailImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for content_valvilia_detail_image is invalid. Received: "));
          }
          case  LAYOUT_CONTENTECCONNECTDETAILPRICE: {
            if ("layout/content_valvilia_detail_price_0".equals(tag)) {
              return new ContentValviliaDetailPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for content_valvilia_detail_price is invalid. Received: "));
          }
          case  LAYOUT_CONTENTECCONNECTDETAILSTOCK: {
            if ("layout/content_valvilia_detail_stock_0".equals(tag)) {
              return new ContentValviliaDetailStockBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for content_valvilia_detail_stock is invalid. Received: "));
          }
          case  LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD: {
            if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
              return new FragmentValviLiaCategoryChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for fragment_ec_connect_category_child is invalid. Received: "));
          }
          case  LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH: {
            if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
              return new FragmentValviLiaFreeWordSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for fragment_ec_connect_free_word_search is invalid. Received: "));
          }
          case  LAYOUT_FRAGMENTECCONNECTITEMDETAIL: {
            if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
              return new FragmentValviLiaItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for fragment_ec_connect_item_detail is invalid. Received: "));
          }
          case  LAYOUT_FRAGMENTECCONNECTLIST: {
            if ("layout/fragment_ec_connect_list_0".equals(tag)) {
              return new FragmentValviLiaListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for fragment_ec_connect_list is invalid. Received: "));
          }
          case  LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION: {
            if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
              return new FragmentValviLiaSearchMultipleSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: "));
          }
          case  LAYOUT_FRAGMENTECCONNECTSEARCHTOP: {
            if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
              return new FragmentValviLiaSearchTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for fragment_ec_connect_search_top is invalid. Received: "));
          }
          case  LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY: {
            if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
              return new ItemValviLiaFreeWordSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for item_ec_connect_free_word_search_history is invalid. Received: "));
          }
          case  LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN: {
            if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
              return new ItemValviLiaSearchDrillDownBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for item_ec_connect_search_drill_down is invalid. Received: "));
          }
          case  LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION: {
            if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
              return new ItemValviLiaSearchMultipleSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for item_ec_connect_search_multiple_selection is invalid. Received: "));
          }
          case  LAYOUT_ITEMECCONNECTSEARCHPRICE: {
            if ("layout/item_ec_connect_search_price_0".equals(tag)) {
              return new ItemValviLiaSearchPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for item_ec_connect_search_price is invalid. Received: "));
          }
          case  LAYOUT_ITEMECCONNECTSEARCHSALE: {
            if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
              return new ItemValviLiaSearchSaleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for item_ec_connect_search_sale is invalid. Received: "));
          }
          case  LAYOUT_ITEMECCONNECTSEARCHSORT: {
            if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
              return new ItemValviLiaSearchSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for item_ec_connect_search_sort is invalid. Received: "));
          }
          // Every case either returns or throws, so control reaches the null return below only for
          // numbers that have no case.
          case  LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY: {
            if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
              return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Z_2.l(tag, "The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: "));
          }
        }
      }
      // Null tells the caller that this mapper has no binding for the layout.
      // li.yapp.DataBinderMapperImpl returns null in the same way and lists this class among its
      // dependencies.
      return null;
    }

    // Given several root views, this overload creates no binding for any layout. It only enforces
    // the tag rule on the first view and then returns null.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
      // A null or empty array returns null before views[0] is read.
      if (views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
        // Only the first view's tag is checked; the tags on the other views are never read.
        final Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }

    // Maps a tag string to a layout ID through LayoutIdMap.layoutIds. A null tag, or a tag missing
    // from that map, gives 0.
    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      // Unboxing happens only after the null check, so a tag missing from the map cannot throw
      // NullPointerException here.
      Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    // The ID goes to the InnerBrLookup table unchanged, and no default is substituted here for an
    // ID the table lacks.
    public String convertBrIdToString(int localId) {
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    // Names only the base adapters mapper, with a new list and a new mapper on each call. The
    // li.yapp mapper lists this class alongside its own base adapters mapper.
    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }
}
