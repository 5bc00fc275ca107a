/*
 * Maps the list screen component into ListAppearance. Its own properties give the fill and the
 * grid column count. The ToolBar, ItemCount and Cell children, and the ToolBar's and Cell's own
 * children, are looked up by name and passed to the shared container, icon, text, search box and
 * thumbnail mappers. A missing child reads as having no properties, so its fields take those
 * mappers' defaults rather than failing.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance

/**
 * The list screen ("ListView"): backgroundColor and column (2 if unset) of its own, and the
 * children "ToolBar" (with "FilterIcon" and "SearchTextBox"), "ItemCount" and "Cell" (with
 * "Thumbnail", "BrandName", "ProductName", "Price", "NewArrivalBadge", "SaleBadge",
 * "NoStockBadge").
 */
class ListViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
    private val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper,
) {
    fun mapToEntity(info: AppearanceInfo): ListAppearance {
        val properties = info.resource.properties
        // ToolBar and Cell are kept as whole components, not just property lists, because their
        // own children are looked up next.
        val toolBar = info.child("ToolBar") ?: AppearanceInfo(AppearanceInfo.Resource("ToolBar", emptyList()))
        val toolBarProperties = toolBar.resource.properties
        // ItemCount's hidden flag and textColor both come from this one property list; textColor
        // falls back to black.
        val itemCount = info.childProperties("ItemCount")
        val cell = info.child("Cell") ?: AppearanceInfo(AppearanceInfo.Resource("Cell", emptyList()))
        // The column count defaults to 2 and is raised to at least 1: "4" gives 4, "0" or "-3"
        // give 1, and an unset or non-numeric value gives 2.
        return ListAppearance(
            backgroundColor = containerAppearanceMapper.backgroundColor(properties),
            toolBarAppearance = ListAppearance.ToolBarAppearance(
                hidden = containerAppearanceMapper.hidden(toolBarProperties),
                backgroundAppearance = ListAppearance.BackgroundAppearance(containerAppearanceMapper.backgroundColor(toolBarProperties)),
                filterIconLabelText = toolBarProperties.string("filterIconLabelText"),
                filterIconLabelColor = toolBarProperties.color("filterIconLabelColor", BLACK),
                filterIconAppearance = iconImageAppearanceMapper.mapToEntity(toolBar.childProperties("FilterIcon")),
                searchTextBoxAppearance = editTextAppearanceMapper.mapToEntity(
                    toolBar.child("SearchTextBox") ?: AppearanceInfo(AppearanceInfo.Resource("SearchTextBox", emptyList()))
                ),
            ),
            itemCountAppearance = ListAppearance.ItemCountAppearance(
                hidden = containerAppearanceMapper.hidden(itemCount),
                textColor = itemCount.color("textColor", BLACK),
            ),
            cellAppearance = ListAppearance.ListCellAppearance(
                thumbnail = thumbnailImageAppearanceMapper.mapToEntity(cell.childProperties("Thumbnail")),
                brandName = textAppearanceMapper.mapToEntity(cell.childProperties("BrandName")),
                name = textAppearanceMapper.mapToEntity(cell.childProperties("ProductName")),
                price = textAppearanceMapper.mapToEntity(cell.childProperties("Price")),
                arrivalBadge = badge(cell.childProperties("NewArrivalBadge")),
                saleBadge = badge(cell.childProperties("SaleBadge")),
                noStockBadge = badge(cell.childProperties("NoStockBadge")),
            ),
            layout = ListAppearance.Layout.Grid(properties.int("column", 2).coerceAtLeast(1)),
        )
    }

    /**
     * Each badge reads its text look, fill and hidden flag from the same property list, so one
     * badge component carries all three; a missing badge is visible with a white fill.
     */
    private fun badge(properties: List<AppearanceInfo.Property>) = ListAppearance.BadgeAppearance(
        text = textAppearanceMapper.mapToEntity(properties),
        background = ListAppearance.BackgroundAppearance(containerAppearanceMapper.backgroundColor(properties)),
        hidden = containerAppearanceMapper.hidden(properties),
    )
}
