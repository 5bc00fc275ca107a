/*
 * Maps the search screen component into SearchViewAppearance. Each child becomes a search row
 * through component, which dispatches on the component name. Price and Sort rows go to their own
 * mappers, while DrillDown and Toggle rows are built here. Rows keep the children's order, and
 * anything unrecognised is dropped. The Selection child is mapped separately by selection into the
 * look shared by the selection screens; a missing Selection is read as one with no properties.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * The search screen ("SearchView"): its rows are its children in order ("DrillDown" with type
 * category/brand/size/color, "Price", "Toggle", "Sort"; others are skipped), and "Selection" (with
 * "List") is the look of the selection screens.
 */
class SearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    /**
     * For example, children Sort, DrillDown with type "shop", and Price give the rows Sort and
     * Price, because the DrillDown's type is unknown.
     */
    fun mapToEntity(info: AppearanceInfo): SearchViewAppearance = SearchViewAppearance(
        backgroundColor = containerAppearanceMapper.backgroundColor(info.resource.properties),
        searchParameterComponents = info.children.orEmpty().mapNotNull { component(it) },
        selectionAppearance = selection(
            info.child("Selection") ?: AppearanceInfo(AppearanceInfo.Resource("Selection", emptyList()))
        ),
    )

    /**
     * Returns null for any row that should be skipped, and mapNotNull in mapToEntity removes it.
     */
    private fun component(info: AppearanceInfo): SearchViewAppearance.SearchParameterComponent? {
        val properties = info.resource.properties
        return when (info.resource.componentName) {
            "DrillDown" -> {
                // An unknown or missing type returns null from component itself, dropping the
                // whole DrillDown row.
                val type = when (properties.string("type")) {
                    "category" -> SearchDrillDownParameterType.CATEGORY
                    "brand" -> SearchDrillDownParameterType.BRAND
                    "size" -> SearchDrillDownParameterType.SIZE
                    "color" -> SearchDrillDownParameterType.COLOR
                    else -> return null
                }
                // A DrillDown is active unless its active property is exactly "false"; a missing
                // value or one such as "FALSE" counts as true.
                SearchViewAppearance.SearchParameterComponent.DrillDown(
                    type, properties.string("title"), properties.bool("active", true)
                )
            }
            "Price" -> priceTextBoxAppearanceMapper.mapToEntity(properties)
            "Toggle" -> SearchViewAppearance.SearchParameterComponent.Toggle(
                title = properties.string("title"),
                selectedBackgroundColor = properties.color("selectedBackgroundColor", BLACK),
                unselectedBackgroundColor = properties.color("unselectedBackgroundColor", WHITE),
                selectedBorderColor = properties.color("selectedBorderColor", BLACK),
                unselectedBorderColor = properties.color("unselectedBorderColor", BLACK),
                cornerRadius = properties.float("cornerRadius", 0f),
                borderWidth = properties.float("borderWidth", 1f),
                selectedTextSize = properties.float("selectedTextSize", 14f),
                unselectedTextSize = properties.float("unselectedTextSize", 14f),
                selectedTextColor = properties.color("selectedTextColor", WHITE),
                unselectedTextColor = properties.color("unselectedTextColor", BLACK),
                selectedTextWeight = properties.fontStyle("selectedTextStyle"),
                unselectedTextWeight = properties.fontStyle("unselectedTextStyle"),
            )
            "Sort" -> radioButtonAppearanceMapper.mapToEntity(properties)
            else -> null
        }
    }

    /**
     * Builds the selection screens' look. The title comes from Selection's own properties, and the
     * cell fill, text colours and size come from its List child. The selected-title, item-title
     * and icon colours come from the SelectedTitle, Title, ArrowIcon and CheckIcon children of
     * Selection.
     */
    private fun selection(info: AppearanceInfo): SearchSelectionAppearance {
        val title = textAppearanceMapper.mapToEntity(info.resource.properties)
        // The List child's properties are read directly rather than through TextAppearanceMapper.
        // Its keys are therefore textColor and textSize, defaulting to black and 14, and
        // selectedBackgroundColor, defaulting to 0xFFEEEEEE.
        val list = info.childProperties("List")
        // SelectedTitle and Title are looked up among Selection's children, not List's.
        val selectedTitle = textAppearanceMapper.mapToEntity(info.childProperties("SelectedTitle"))
        val itemTitle = textAppearanceMapper.mapToEntity(info.childProperties("Title"))
        // The arrow and check drawables are fixed resources; only their tint colours come from the
        // response, black when unset.
        return SearchSelectionAppearance(
            titleColor = title.fontColor,
            titleStyle = title.fontStyle,
            titleSize = title.fontSize,
            list = SearchSelectionAppearance.List(
                cellBackgroundColor = containerAppearanceMapper.backgroundColor(list),
                cellTextColor = list.color("textColor", BLACK),
                selectedBackgroundViewBgColor = list.color("selectedBackgroundColor", 0xFFEEEEEE.toInt()),
                selectedTextColor = list.color("selectedTextColor", BLACK),
                itemTextSize = list.float("textSize", 14f),
                accessoryArrowIconSrc = R.drawable.ec_connect_accessory_arrow,
                accessoryCheckIconSrc = R.drawable.ec_connect_accessory_check,
                accessoryArrowIconColor = iconImageAppearanceMapper.mapToEntity(info.childProperties("ArrowIcon")).color,
                accessoryCheckIconColor = iconImageAppearanceMapper.mapToEntity(info.childProperties("CheckIcon")).color,
                selectedBackgroundColor = list.color("selectedBackgroundColor", 0xFFEEEEEE.toInt()),
                selectedTitleColor = selectedTitle.fontColor,
                selectedTitleStyle = selectedTitle.fontStyle,
                selectedTitleSize = selectedTitle.fontSize,
                titleColor = itemTitle.fontColor,
                titleStyle = itemTitle.fontStyle,
                titleSize = itemTitle.fontSize,
            ),
        )
    }
}
