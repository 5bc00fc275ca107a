package li.yapp.sdk.features.valvilia.domain.entity.components

/**
 * A drill-down row of the search screen (category, brand, size, colour): title is the row's name,
 * value the label of what is chosen. isActive: the row is shown; isEnabled: it can be opened.
 */
data class SearchDrillDownInfo(
    val title: String,
    var value: String,
    val isEnabled: Boolean = true,
    val isActive: Boolean = true,
) {
    /**
     * One choice of a size or colour list; imageUrl is the colour chip's image, empty if none.
     */
    data class ListItem(val itemId: String, val imageUrl: String, val title: String)
}
