/*
 * Builds the catalogue's Appearance from the response's flat component list. Each top-level
 * component is looked up by name and handed to its own mapper. A missing ListView stops mapping
 * with an IllegalArgumentException before anything else is mapped. DetailView and SearchView
 * become null when absent. A missing FreeWordSearchView is mapped from a component with no
 * properties, so its fields all take their defaults.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

/**
 * The catalogue's appearance from its components: "ListView" (required: its absence is an
 * error), "DetailView" and "SearchView" (optional), "FreeWordSearchView" (defaults if missing).
 */
class AppearanceMapper(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
) {
    fun map(response: AppearanceResponse): Appearance {
        // Takes the first component with that name, so any later component with the same name is
        // ignored.
        fun find(name: String) = response.components.firstOrNull { it.resource.componentName == name }
        val listView = find("ListView") ?: throw IllegalArgumentException("ListView is missing.")
        return Appearance(
            listView = listViewAppearanceMapper.mapToEntity(listView),
            detailView = find("DetailView")?.let { detailViewAppearanceMapper.mapToEntity(it) },
            searchView = find("SearchView")?.let { searchViewAppearanceMapper.mapToEntity(it) },
            freeWordSearchView = freeWordSearchViewAppearanceMapper.mapToEntity(
                find("FreeWordSearchView") ?: AppearanceInfo(AppearanceInfo.Resource("FreeWordSearchView", emptyList()))
            ),
        )
    }
}
