package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * The catalogue tab's appearance (…/appearance): one part per screen. The list screen's part is
 * required, the detail and search screens' parts are optional.
 */
data class Appearance(
    val listView: ListAppearance,
    val detailView: DetailViewAppearance?,
    val searchView: SearchViewAppearance?,
    val freeWordSearchView: FreeWordSearchViewAppearance,
)
