package li.yapp.sdk.features.photo.domain.entity

/** The albums of a photo tab, with the screen name it is tracked under. */
data class YLPhotoData(val title: String, val screenName: String?, val cells: List<YLPhotoCell>)

/** The photos of one album. */
data class YLPhotoDetailData(val title: String, val screenName: String?, val cells: List<YLPhotoDetailCell>)
