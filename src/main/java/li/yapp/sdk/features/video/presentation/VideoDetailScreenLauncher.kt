package li.yapp.sdk.features.video.presentation

import android.app.Activity
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity

/**
 * Opens one video of a video feed: a youtube.com video (its id the query v of a watch link or the
 * third part of an /embed/ID path) in the in-app YouTube player, any other link in the mp4 player.
 * A failed fetch opens nothing and is returned.
 */
class VideoDetailScreenLauncher(private val useCase: VideoDetailContentUseCase) {

    suspend fun launch(activity: Activity, url: String, id: String): Result<Unit> =
        useCase.fetch(url, id).map { content ->
            val uri = content.linkUri
            val youtubeId = uri.getQueryParameter("v") ?: uri.path?.split("/")?.getOrNull(2)
            if (uri.host?.endsWith("youtube.com") == true && !youtubeId.isNullOrBlank()) {
                YoutubeVideoPlayerActivity.startYoutubeVideoPlayerActivity(activity, youtubeId)
            } else {
                VideoPlayerActivity.start(activity, uri, content.title)
            }
        }
}
