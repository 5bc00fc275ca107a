/*
 * Handles a tap on one video item and is passed around as a plain function of YLVideoContent. An
 * empty link does nothing; otherwise it stops the main activity's fadeout and branches on the link
 * host. For YouTube links it extracts a video id. It then plays the video in the app's own player
 * or hands it to an external app, as the fragment's view model setting says, and sends play
 * tracking. Any other link goes through the fragment's router as video/mp4, and a redirect error
 * is shown in a snackbar.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData

internal class VideoContentClickHandler(
    private val fragment: YLVideoFragment,
    private val view: View,
) : (YLVideoContent) -> Unit {
    override fun invoke(content: YLVideoContent) {
        // linkUriが空の場合は処理しない。
        if (Uri.EMPTY == content.linkUri) return

        val activity = fragment.activity

        // 動画再生するのでfadeoutを停止
        val activityAbl = (activity as? YLMainActivity)
        activityAbl?.fadeoutStop()

        if (content.linkUri.host?.endsWith("youtube.com") == true) {
            // Youtubeコンテンツの場合の処理
            // A watch link (youtube.com/watch?v=ID) names its id in the query; an embed link in its path.
            val videoId = content.linkUri.getQueryParameter("v") ?: content.linkUri.path?.split("/")?.getOrNull(2)
            // For a path "/embed/abc", split gives "", "embed" and "abc", so index 2 is abc; a
            // path of just "/embed" yields null. With no usable id nothing opens and no tracking
            // is sent.
            if (videoId.isNullOrBlank().not()) {
                val youtubePlayType = fragment.viewModel.youtubePlayType
                // A play type other than these two opens nothing, but the tracking below is still
                // sent.
                when (youtubePlayType) {
                    YLVideoData.YoutubePlayType.IN_APP -> {
                        // With the fragment detached, activity is null and nothing starts; the
                        // blank check above is what makes videoId!! non-null here.
                        activity?.let {
                            YoutubeVideoPlayerActivity.startYoutubeVideoPlayerActivity(
                                it,
                                videoId!!
                            )
                        }
                    }
                    YLVideoData.YoutubePlayType.YOUTUBE_APP -> {
                        // The vnd.youtube scheme is resolved by whichever installed app handles
                        // it, and the id is also passed as the VIDEO_ID extra.
                        val intent = Intent(Intent.ACTION_VIEW,
                            Uri.parse("vnd.youtube:$videoId"))
                        intent.putExtra("VIDEO_ID", videoId)
                        try {
                            fragment.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // This is reached when no installed app handles the intent; the
                            // failure is reported to New Relic with the id attached before the
                            // user sees the error snackbar.
                            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-272", "data" to videoId))
                            activity?.let {
                                it.makeErrorMessageSnackbar(
                                    view,
                                    ErrorType.fromNetWorkError(e),
                                    R.string.video_error_youtube_app_not_found
                                )?.show()
                            }
                        }
                    }
                    else -> {}
                }

                // 動画閲覧について解析
                fragment.sendScreenTrackingForVideoPlay(content.title,content.id)
            }
        } else {
            // Youtubeコンテンツ以外の場合の処理
            val result = activity?.let {
                // If the activity is gone, result is null and no error is shown.
                fragment.router.redirect(
                    activity = it,
                    uri = content.linkUri,
                    mimeType = "video/mp4",
                    id = content.id,
                    title = content.title
                )
            }
            // Only an Error result produces a message; its text is resolved against the fragment's
            // context at this point.
            if (result is Router.RedirectResult.Error) {
                // リダイレクトに失敗した場合はエラーメッセージを表示
                fragment.requireActivity().makeSnackbar(
                    fragment.requireView(),
                    result.errorMessage.get(fragment.requireContext())
                ).show()
            }
        }
    }
}
