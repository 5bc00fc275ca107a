/*
 * Plays one video from a link passed as the intent's data, with the title as an extra. start
 * builds that intent, and onCreate reads it back and shows a full-screen Compose player.
 */
package li.yapp.sdk.features.video.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

/**
 * The mp4 player screen (a "video/mp4" link): the video fills the screen and plays at once.
 */
class VideoPlayerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUri = intent.data
        // A missing link or Uri.EMPTY (what the repository makes from an entry with no href) ends
        // the screen before any content is set.
        if (videoUri == null || videoUri == Uri.EMPTY) {
            finish()
            return
        }
        // With no title extra, the window title is empty.
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        setContent {
            // Caching is on and changes to the playing state are ignored; no other options reach
            // the player.
            VideoPlayerScreen(
                modifier = Modifier.fillMaxSize().background(Color.Black),
                videoUri = videoUri,
                enableCache = true,
                onIsPlayingChanged = {},
            )
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"

        @JvmStatic
        fun start(activity: Activity, videoUri: Uri, title: String) {
            activity.startActivity(
                Intent(activity, VideoPlayerActivity::class.java).setData(videoUri).putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
