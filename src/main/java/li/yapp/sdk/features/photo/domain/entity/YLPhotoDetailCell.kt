package li.yapp.sdk.features.photo.domain.entity

/**
 * One photo of an album: its image and caption.
 */
data class YLPhotoDetailCell(
    val id: String,
    val title: String,
    val imageUrl: String,
)
