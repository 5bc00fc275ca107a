package li.yapp.sdk.features.photoframe.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * A frame: the image laid over the camera picture ([url]), the message shared with a picture and
 * the analytics event of shots taken with it.
 */
data class YLPhotoFrameCell(
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent,
)

/** The frames of a photo frame tab, with the tab id and the name its screen is tracked under. */
data class YLPhotoFrameData(
    val id: String,
    val screenName: String?,
    val cells: List<YLPhotoFrameCell>,
)
