package li.yapp.sdk.features.video.domain.entry

import android.net.Uri

/**
 * One video of the list: linkUri is the video (Uri.EMPTY when the entry has none).
 */
data class YLVideoContent(
    val id: String,
    val title: String,
    val linkUri: Uri,
    val thumbnailUrl: String,
)
