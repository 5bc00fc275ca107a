package li.yapp.sdk.features.shop.data.api.mapper

import li.yapp.sdk.features.shop.data.api.CheckinJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * Each shop in range becomes a row; a shop without its own link opens the response's
 * transition_url after check-in.
 */
class CheckinMapper {
    fun map(json: CheckinJSON): List<CheckinShopData> = json.entry.map { entry ->
        CheckinShopData(
            title = entry.title,
            address = entry.address ?: "",
            transitionUrl = entry.link ?: json.transitionUrl ?: "",
            analytics = CheckinShopData.AnalyticsEvent(
                category = entry.analytics?.category.orEmpty(),
                action = entry.analytics?.action.orEmpty(),
                label = entry.analytics?.label ?: entry.title,
            ),
        )
    }
}
