/*
 * Copies an appearance component tree into DetailViewAppearance node by node, keeping each
 * resource untouched.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance

/**
 * The detail screen's component tree, kept as it comes.
 */
class DetailViewAppearanceMapper {
    /**
     * Recurses once per level of nesting; null children become an empty list.
     */
    fun mapToEntity(info: AppearanceInfo): DetailViewAppearance = DetailViewAppearance(
        children = info.children.orEmpty().map { mapToEntity(it) },
        resource = info.resource,
    )
}
