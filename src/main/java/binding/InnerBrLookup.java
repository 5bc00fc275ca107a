/*
 * A static table filled once when the class loads; a lookup in sKeys by id returns null for any id
 * not listed.
 */
package binding;

import android.util.SparseArray;

import li.yapp.sdk.BR;

/**
 * The names of li.yapp.sdk's binding variables by their BR ids, for
 * DataBinderMapperImpl.convertBrIdToString.
 */
public final class InnerBrLookup {
  /**
   * The initial capacity of 15 matches the puts below; SparseArray grows past it if more are
   * added.
   */
  public static final SparseArray<String> sKeys = new SparseArray<>(15);

  static {
    sKeys.put(BR._all, "_all");
    sKeys.put(BR.appearance, "appearance");
    sKeys.put(BR.cell, "cell");
    sKeys.put(BR.imageLabelsMargin, "imageLabelsMargin");
    sKeys.put(BR.info, "info");
    sKeys.put(BR.item, "item");
    sKeys.put(BR.labelsBottomMargin, "labelsBottomMargin");
    sKeys.put(BR.labelsSideMargin, "labelsSideMargin");
    sKeys.put(BR.priceAndStockMargin, "priceAndStockMargin");
    sKeys.put(BR.priceInfo, "priceInfo");
    sKeys.put(BR.priceItem, "priceItem");
    sKeys.put(BR.priceItemsGap, "priceItemsGap");
    sKeys.put(BR.subTitleAndTitleMargin, "subTitleAndTitleMargin");
    sKeys.put(BR.titleAndPriceMargin, "titleAndPriceMargin");
    sKeys.put(BR.viewModel, "viewModel");
  }

  /**
   * The private constructor leaves the class as a holder of the static table only.
   */
  private InnerBrLookup() {
  }
}
