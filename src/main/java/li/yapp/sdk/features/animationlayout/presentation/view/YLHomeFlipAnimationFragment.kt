/*
 * Inflates the flip layout, looks up the pager, the touch frame and the info image, and fills a
 * FlipAnimationPagerAdapter with the entries decoded from the "feed" JSON argument. Every resume
 * posts two FlipAnimationRunnable instances: kind 0 runs on the pager as soon as possible, and
 * kind 1 runs on the info image after 3000 ms. fadeOut, reached from outside through
 * accessFadeOut, takes a view to transparent over 500 ms and then hides it.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.FlipAnimationPagerAdapter
import app.ui.FlipAnimationRunnable
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * The flip-animation home: the feed's images as pages; on resume a made-up drag flips through
 * them once to show the gesture, and the info image fades out. The feed comes as the JSON
 * argument "feed".
 */
class YLHomeFlipAnimationFragment : Fragment() {
    lateinit var viewPager: JazzyViewPager
    /**
     * Public, because the synthetic-drag runnable dispatches its events here; reading it before
     * onViewCreated throws an UninitializedPropertyAccessException.
     */
    lateinit var touchEventChanger: TouchEventChanger
    lateinit var infoImageView: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_flip_animation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.requireViewById(R.id.view_pager)
        touchEventChanger = view.requireViewById(R.id.touch_event_changer)
        infoImageView = view.requireViewById(R.id.info_image_view)
        val feed = YLGsonUtil.gson().fromJson(requireArguments().getString(YLHomeHorizontalFragment.ARGUMENT_FEED), YLHomeJSON.Feed::class.java)
        viewPager.adapter = FlipAnimationPagerAdapter(this, requireActivity()).apply { items.addAll(feed.entry) }
    }

    override fun onResume() {
        super.onResume()
        viewPager.post(FlipAnimationRunnable(this, 0))
        infoImageView.postDelayed(FlipAnimationRunnable(this, 1), INFO_MILLIS)
    }

    private fun fadeOut(view: View) {
        // The view is set to GONE only in the end action, so it keeps its place in the layout
        // while it fades. The end action does not run if the animation is cancelled.
        view.animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { view.visibility = View.GONE }
    }

    companion object {
        private const val INFO_MILLIS = 3000L
        private const val FADE_MILLIS = 500L

        @JvmStatic
        @JvmName("_access\$fadeOut")
        fun accessFadeOut(fragment: YLHomeFlipAnimationFragment, view: View) = fragment.fadeOut(view)
    }
}
