/*
 * Turns the child query params response into size and colour list items, keyed by drill-down type.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * The size and colour choices, in the response's order.
 */
class ChildQueryParamsMapper {
    /**
     * Both keys are always present. A response with no sizes maps SIZE to an empty list.
     */
    fun mapToEntity(response: ChildQueryParamsResponse): Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>> =
        mapOf(
            SearchDrillDownParameterType.SIZE to response.sizes.map { item(it) },
            SearchDrillDownParameterType.COLOR to response.colors.map { item(it) },
        )

    /**
     * The response's id, image and name become itemId, imageUrl and title, unchanged.
     */
    private fun item(param: ChildQueryParamsResponse.Param) =
        SearchDrillDownInfo.ListItem(itemId = param.id, imageUrl = param.image, title = param.name)
}
