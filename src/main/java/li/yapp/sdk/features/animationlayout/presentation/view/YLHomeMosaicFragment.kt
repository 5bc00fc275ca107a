package li.yapp.sdk.features.animationlayout.presentation.view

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
import app.ui.MosaicFlingListener
import app.ui.TouchListener
import app.ui.runMosaicRedrawLoop
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * The mosaic home: the feed's images one after another, each held, then the next revealed tile
 * by tile over it (redrawImage, about every 16 ms). A touch stops the sliding and ends a reveal;
 * a fling shows the neighbouring image, a tap opens the shown entry's link. The feed comes as
 * the JSON argument "feed".
 */
class YLHomeMosaicFragment : Fragment() {
    @JvmField
    var autoSlide: Boolean = true

    /** How far the reveal of currentIndex's image has got, 0 to 1; 1 ends it. */
    @JvmField
    var fadeProgress: Double = 1.0

    @JvmField
    var gestureDetector: GestureDetector? = null

    /** 1 while currentIndex's image is held, 2 while it is revealed over the one shown before. */
    @JvmField
    var animationState: Int = 1

    @JvmField
    var currentIndex: Int = 0

    @JvmField
    var imageCount: Int = 0

    private var shownIndex = -1
    private var heldFrames = 0
    private val feed: YLHomeJSON.Feed by lazy {
        YLGsonUtil.gson().fromJson(requireArguments().getString(YLHomeHorizontalFragment.ARGUMENT_FEED), YLHomeJSON.Feed::class.java)
    }
    private lateinit var image: ImageView
    private lateinit var nextImage: RevealImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        image = ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        nextImage = RevealImageView(inflater.context, mosaic = true).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        return FrameLayout(inflater.context).apply {
            addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(nextImage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            setOnTouchListener(TouchListener(1, this@YLHomeMosaicFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageCount = feed.entry.size
        if (imageCount == 0) return
        gestureDetector = GestureDetector(requireContext(), MosaicFlingListener(this))
        shownIndex = -1
        animationState = 2
        redrawImage()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { runMosaicRedrawLoop() }
        }
    }

    /** One frame: a held image waits while sliding, then the next is revealed over it. */
    fun redrawImage() {
        if (animationState == 1 && autoSlide && ++heldFrames * FRAME_MILLIS >= HOLD_MILLIS) {
            currentIndex = (currentIndex + 1) % imageCount
            fadeProgress = 0.0
            animationState = 2
        }
        if (animationState != 2) return
        if (currentIndex != shownIndex) {
            val glide = YLGlideSupport.with(requireContext())
            if (shownIndex >= 0) glide.centerCrop(feed.entry[shownIndex].contentImageUrl, image)
            glide.centerCrop(feed.entry[currentIndex].contentImageUrl, nextImage)
            shownIndex = currentIndex
        }
        if (fadeProgress >= 1.0) {
            heldFrames = 0
            animationState = 1
        } else {
            fadeProgress = minOf(1.0, fadeProgress + FRAME_MILLIS / FADE_MILLIS)
        }
        nextImage.progress = fadeProgress
        nextImage.invalidate()
    }

    companion object {
        private const val FRAME_MILLIS = 16.0
        private const val FADE_MILLIS = 1500.0
        private const val HOLD_MILLIS = 3000.0

        @JvmStatic
        @JvmName("_access\$getFeed")
        fun accessGetFeed(fragment: YLHomeMosaicFragment): YLHomeJSON.Feed = fragment.feed

        @JvmStatic
        @JvmName("_access\$redrawImage")
        fun accessRedrawImage(fragment: YLHomeMosaicFragment) = fragment.redrawImage()
    }
}
