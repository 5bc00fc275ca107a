/*
 * Fixed integer IDs, 0 through 14, that binding code uses in place of variable names such as item,
 * cell and viewModel.
 */
package li.yapp.sdk;

/**
 * DataBinder との値をバインドするためのID情報を保持するのに使われる
 */
public class BR {
  /**
   * _all at 0 is the data binding ID that signals every property changed, so the named variables
   * start at 1.
   */
  public static final int _all = 0;

  public static final int appearance = 1;

  public static final int cell = 2;

  public static final int imageLabelsMargin = 3;

  public static final int info = 4;

  public static final int item = 5;

  public static final int labelsBottomMargin = 6;

  public static final int labelsSideMargin = 7;

  public static final int priceAndStockMargin = 8;

  public static final int priceInfo = 9;

  public static final int priceItem = 10;

  public static final int priceItemsGap = 11;

  public static final int subTitleAndTitleMargin = 12;

  public static final int titleAndPriceMargin = 13;

  public static final int viewModel = 14;
}
