/*
 * Plays a YouTube video by id in a WebView. startYoutubeVideoPlayerActivity puts the id in an
 * extra, and onCreate loads the embed page for it. The lifecycle methods pass pausing, resuming,
 * state saving and destruction on to that same WebView.
 */
package li.yapp.sdk.features.video.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * In-app player for a youtube.com video: the video's embed page in a WebView.
 */
class YoutubeVideoPlayerActivity : AppCompatActivity() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoId = intent.getStringExtra(EXTRA_VIDEO_ID)
        // A missing or blank id ends the screen at once. webView then stays null, so the later
        // lifecycle calls do nothing.
        if (videoId.isNullOrBlank()) {
            finish()
            return
        }
        val view = WebView(this).apply {
            settings.javaScriptEnabled = true
            // Lets the embed page start the video without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webChromeClient = WebChromeClient()
        }
        webView = view
        setContentView(view)
        // A fresh start loads EMBED_URL followed by the id. After recreation, the saved WebView
        // state is restored instead of loading the page again.
        if (savedInstanceState == null) view.loadUrl(EMBED_URL + videoId) else view.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onPause() {
        // The WebView is paused before the activity and resumed after it, so it never runs while
        // the activity is paused.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroy() {
        // Destroyed and cleared before super, so no later call reaches a destroyed WebView.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_VIDEO_ID = "VIDEO_ID"
        private const val EMBED_URL = "https://www.youtube.com/embed/"

        @JvmStatic
        fun startYoutubeVideoPlayerActivity(activity: Activity, videoId: String) {
            activity.startActivity(
                Intent(activity, YoutubeVideoPlayerActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId)
            )
        }
    }
}
