/*
 * Holds a static, package-level table that is built once when the class loads. Each key is
 * "layout/" followed by a layout's resource name and "_0". Each value is the R.layout id of that
 * same name. The private constructor keeps the class from being instantiated, so the table is
 * reached only through the static field.
 */
package li.yapp.sdk;

import java.util.HashMap;

/**
 * The root tags of li.yapp.sdk's data-bound layouts ("layout/<name>_0"), each to its layout id;
 * DataBinderMapperImpl.getLayoutId reads it when DataBindingUtil binds an inflated view.
 */
final class LayoutIdMap {
  /**
   * Created with a capacity of 28, the number of entries that the static block puts.
   */
  static final HashMap<String, Integer> layoutIds = new HashMap<>(28);

  static {
    // The entries are kept in alphabetical order of layout name. A key must spell its layout's
    // name exactly, or a lookup by that tag finds nothing.
    layoutIds.put("layout/cell_bio_carousel_0", R.layout.cell_bio_carousel);
    layoutIds.put("layout/cell_bio_divided_0", R.layout.cell_bio_divided);
    layoutIds.put("layout/cell_bio_like_0", R.layout.cell_bio_like);
    layoutIds.put("layout/cell_bio_normal_0", R.layout.cell_bio_normal);
    layoutIds.put("layout/cell_bio_pr_divided_0", R.layout.cell_bio_pr_divided);
    layoutIds.put("layout/cell_bio_search_bar_0", R.layout.cell_bio_search_bar);
    layoutIds.put("layout/cell_ec_connect_category_child_0", R.layout.cell_ec_connect_category_child);
    layoutIds.put("layout/cell_ec_connect_category_parent_0", R.layout.cell_ec_connect_category_parent);
    layoutIds.put("layout/cell_ec_connect_color_variation_item_0", R.layout.cell_ec_connect_color_variation_item);
    layoutIds.put("layout/cell_ec_connect_list_grid_0", R.layout.cell_ec_connect_list_grid);
    layoutIds.put("layout/cell_ec_connect_related_item_0", R.layout.cell_ec_connect_related_item);
    layoutIds.put("layout/cell_ec_connect_size_variation_item_0", R.layout.cell_ec_connect_size_variation_item);
    layoutIds.put("layout/content_valvilia_detail_image_0", R.layout.content_valvilia_detail_image);
    layoutIds.put("layout/content_valvilia_detail_price_0", R.layout.content_valvilia_detail_price);
    layoutIds.put("layout/content_valvilia_detail_stock_0", R.layout.content_valvilia_detail_stock);
    layoutIds.put("layout/fragment_ec_connect_category_child_0", R.layout.fragment_ec_connect_category_child);
    layoutIds.put("layout/fragment_ec_connect_free_word_search_0", R.layout.fragment_ec_connect_free_word_search);
    layoutIds.put("layout/fragment_ec_connect_item_detail_0", R.layout.fragment_ec_connect_item_detail);
    layoutIds.put("layout/fragment_ec_connect_list_0", R.layout.fragment_ec_connect_list);
    layoutIds.put("layout/fragment_ec_connect_search_multiple_selection_0", R.layout.fragment_ec_connect_search_multiple_selection);
    layoutIds.put("layout/fragment_ec_connect_search_top_0", R.layout.fragment_ec_connect_search_top);
    layoutIds.put("layout/item_ec_connect_free_word_search_history_0", R.layout.item_ec_connect_free_word_search_history);
    layoutIds.put("layout/item_ec_connect_search_drill_down_0", R.layout.item_ec_connect_search_drill_down);
    layoutIds.put("layout/item_ec_connect_search_multiple_selection_0", R.layout.item_ec_connect_search_multiple_selection);
    layoutIds.put("layout/item_ec_connect_search_price_0", R.layout.item_ec_connect_search_price);
    layoutIds.put("layout/item_ec_connect_search_sale_0", R.layout.item_ec_connect_search_sale);
    layoutIds.put("layout/item_ec_connect_search_sort_0", R.layout.item_ec_connect_search_sort);
    // This form2 date keyboard accessory is the one entry here outside the bio, EC-connect and
    // Valvilia layouts.
    layoutIds.put("layout/item_form2_input_date_component_keyboard_accessory_0", R.layout.item_form2_input_date_component_keyboard_accessory);
  }

  /**
   * Only the static field is used, so no instance is ever needed.
   */
  private LayoutIdMap() {
  }
}
