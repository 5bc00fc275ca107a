package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * An album of the photo tab: its cover image, title and the link that opens its photos.
 */
data class YLPhotoCell(
    val id: String,
    val title: String,
    val imageUrl: String,
    val href: String,
    val analytics: YLAnalyticsEvent?,
)
