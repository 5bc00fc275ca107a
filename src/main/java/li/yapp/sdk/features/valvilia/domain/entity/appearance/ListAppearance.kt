package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * The product list screen's appearance.
 */
data class ListAppearance(
    val backgroundColor: Int,
    val toolBarAppearance: ToolBarAppearance,
    val itemCountAppearance: ItemCountAppearance,
    val cellAppearance: ListCellAppearance,
    val layout: Layout,
) {
    /**
     * The bar above the list: the filter button (label, its colour, the icon's tint) and the
     * free-word box.
     */
    data class ToolBarAppearance(
        val hidden: Boolean,
        val backgroundAppearance: BackgroundAppearance,
        val filterIconLabelText: String,
        val filterIconLabelColor: Int,
        val filterIconAppearance: IconImageAppearance,
        val searchTextBoxAppearance: SearchTextBoxAppearance,
    )

    /**
     * The "N items" header.
     */
    data class ItemCountAppearance(val hidden: Boolean, val textColor: Int)

    /**
     * One product cell.
     */
    data class ListCellAppearance(
        val thumbnail: ThumbnailImageAppearance,
        val brandName: TextAppearance,
        val name: TextAppearance,
        val price: TextAppearance,
        val arrivalBadge: BadgeAppearance,
        val saleBadge: BadgeAppearance,
        val noStockBadge: BadgeAppearance,
    )

    /**
     * A label on a cell (new, sale, out of stock).
     */
    data class BadgeAppearance(val text: TextAppearance, val background: BackgroundAppearance, val hidden: Boolean)

    /**
     * A plain background (the tool bar's, a badge's).
     */
    data class BackgroundAppearance(val backgroundColor: Int)

    sealed class Layout {
        /**
         * column cells side by side.
         */
        data class Grid(val column: Int) : Layout()
    }
}
