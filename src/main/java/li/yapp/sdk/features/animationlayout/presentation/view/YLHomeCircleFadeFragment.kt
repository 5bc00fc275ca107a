package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.CircleFadeGestureListener
import app.ui.CircleFadeRedrawCoroutine
import app.ui.FeedSupplier
import app.ui.PreloadBitmapsCoroutine
import app.ui.TouchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * The circle-fade home: the feed's images one after another, each held, then the next revealed
 * in a circle growing from the centre (redrawImage, about every 16 ms). A touch stops the sliding
 * and ends a reveal; a fling reveals the neighbouring image, a tap opens the shown entry's link.
 * The feed comes as the JSON argument "feed".
 */
class YLHomeCircleFadeFragment : Fragment() {
    @JvmField
    var autoSlide: Boolean = true

    /** How far the reveal of nextIndex's image has got, 0 to 1; 1 ends it. */
    @JvmField
    var fadeProgress: Double = 0.0

    @JvmField
    var gestureDetector: GestureDetector? = null

    /** 0 while the images load, 1 while currentIndex's image is held, 2 while nextIndex's is revealed. */
    @JvmField
    var animationState: Int = 0

    @JvmField
    var currentIndex: Int = 0

    @JvmField
    var nextIndex: Int = 0

    @JvmField
    var imageCount: Int = 0

    @JvmField
    var bitmaps: Array<Bitmap?> = emptyArray()

    private var heldFrames = 0
    private val feed: YLHomeJSON.Feed by lazy { FeedSupplier(this).invoke() as YLHomeJSON.Feed }
    private lateinit var image: ImageView
    private lateinit var nextImage: RevealImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        image = ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        nextImage = RevealImageView(inflater.context, mosaic = false).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        return FrameLayout(inflater.context).apply {
            addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(nextImage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            setOnTouchListener(TouchListener(0, this@YLHomeCircleFadeFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageCount = feed.entry.size
        bitmaps = arrayOfNulls(imageCount)
        gestureDetector = GestureDetector(requireContext(), CircleFadeGestureListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO, PreloadBitmapsCoroutine(this@YLHomeCircleFadeFragment, null) as suspend CoroutineScope.() -> Unit)
            if (imageCount == 0) return@launch
            animationState = 1
            image.setImageBitmap(bitmaps[currentIndex])
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, CircleFadeRedrawCoroutine(this@YLHomeCircleFadeFragment))
        }
    }

    /** One frame: a held image waits while sliding, then nextIndex's is revealed over it. */
    fun redrawImage() {
        when (animationState) {
            1 -> if (autoSlide && ++heldFrames * FRAME_MILLIS >= HOLD_MILLIS) {
                nextIndex = (currentIndex + 1) % imageCount
                fadeProgress = 0.0
                animationState = 2
                nextImage.setImageBitmap(bitmaps[nextIndex])
            }
            2 -> if (fadeProgress >= 1.0) {
                currentIndex = nextIndex
                heldFrames = 0
                animationState = 1
                image.setImageBitmap(bitmaps[currentIndex])
            } else {
                fadeProgress = minOf(1.0, fadeProgress + FRAME_MILLIS / FADE_MILLIS)
            }
            else -> return
        }
        nextImage.progress = if (animationState == 2) fadeProgress else 0.0
        nextImage.invalidate()
    }

    companion object {
        private const val FRAME_MILLIS = 16.0
        private const val FADE_MILLIS = 1500.0
        private const val HOLD_MILLIS = 3000.0

        @JvmStatic
        @JvmName("_access\$getFeed")
        fun accessGetFeed(fragment: YLHomeCircleFadeFragment): YLHomeJSON.Feed = fragment.feed
    }
}
