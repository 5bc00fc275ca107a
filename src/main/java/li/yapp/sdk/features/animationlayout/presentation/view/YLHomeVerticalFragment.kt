package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import app.ui.HomeVerticalGestureListener
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellHomeListBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.support.YLGlideSupport
import java.util.Timer
import kotlin.concurrent.timer

/**
 * The vertical home: the feed's images one at a time, the next sliding up from below every few
 * seconds (timer) until a swipe; a horizontal fling shows the next or previous image, a tap opens
 * the shown entry's link. The feed comes as the JSON argument "feed".
 */
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {
    @JvmField
    var entries: List<YLHomeJSON.Entry>? = null

    @JvmField
    var timer: Timer? = null

    /** The entry shown. */
    @JvmField
    var currentEntry: YLCommonEntry? = null

    /** The entry under the last touch. */
    var touchedEntry: YLHomeJSON.Entry? = null

    lateinit var gestureDetector: GestureDetector
    private lateinit var flipper: ViewFlipper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewFlipper(inflater.context).also { flipper = it }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gestureDetector = GestureDetector(requireContext(), HomeVerticalGestureListener(this))
        val feed = YLGsonUtil.gson().fromJson(requireArguments().getString(YLHomeHorizontalFragment.ARGUMENT_FEED), YLHomeJSON.Feed::class.java)
        entries = feed.entry
        feed.entry.forEach { entry ->
            val binding = CellHomeListBinding.inflate(layoutInflater, flipper, false)
            binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            YLGlideSupport.with(requireContext()).centerCrop(entry.contentImageUrl, binding.imageView)
            // What app.ui.FragmentTouchListener mode 0 does (that merged listener stays out of the
            // build: its other mode drives a form2 bottom-sheet pager the form2 screen doesn't have).
            binding.root.setOnTouchListener { _, event ->
                touchedEntry = entry
                gestureDetector.onTouchEvent(event)
                true
            }
            flipper.addView(binding.root)
        }
        currentEntry = feed.entry.firstOrNull()
    }

    override fun onResume() {
        super.onResume()
        if ((entries?.size ?: 0) < 2) return
        timer = timer(period = SLIDE_MILLIS, initialDelay = SLIDE_MILLIS) { flipper.post { showNext() } }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    private fun showNext() {
        flipper.inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.home_vertical_in_from_bottom)
        flipper.showNext()
        currentEntry = entries?.getOrNull(flipper.displayedChild)
    }

    private fun showPrevious() {
        flipper.inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.home_vertical_in_from_top)
        flipper.showPrevious()
        currentEntry = entries?.getOrNull(flipper.displayedChild)
    }

    companion object {
        private const val SLIDE_MILLIS = 5000L

        @JvmStatic
        @JvmName("_access\$showNext")
        fun accessShowNext(fragment: YLHomeVerticalFragment) = fragment.showNext()

        @JvmStatic
        @JvmName("_access\$showPrevious")
        fun accessShowPrevious(fragment: YLHomeVerticalFragment) = fragment.showPrevious()
    }
}
