package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.databinding.FragmentValviLiaImageBinding
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader

/**
 * The detail's images full screen: a pager of image pages from the tapped image, which moves from
 * where it sat on the detail to the middle; on closing it tells the detail the page it ended on,
 * so the carousel shows the same one.
 */
class YLValviLiaImagePagerDialog : DialogFragment() {

    /** Told the page the pager is on when the dialog goes. */
    interface Callback {
        fun changeImagePosition(position: Int)
    }

    private var callback: Callback? = null
    private var pager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val images = arguments.getStringArrayList(ARGUMENT_IMAGES).orEmpty()
        val position = arguments.getInt(ARGUMENT_POSITION)
        return ViewPager(inflater.context).also { viewPager ->
            viewPager.id = View.generateViewId()
            viewPager.setBackgroundColor(Color.BLACK)
            viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = images.size
                // Only the tapped image starts where it sat on the detail.
                override fun getItem(index: Int): Fragment = YLValviLiaImageFragment.newInstance(
                    images[index], if (index == position && savedInstanceState == null) arguments.getFloat(ARGUMENT_OFFSET_Y) else 0f,
                )
            }
            viewPager.currentItem = position
            pager = viewPager
        }
    }

    override fun onDestroyView() {
        pager?.let { callback?.changeImagePosition(it.currentItem) }
        pager = null
        super.onDestroyView()
    }

    /** Lets the user swipe between the images, or not (while the first image moves into place). */
    fun changeSwipeEnable(isSwipeEnable: Boolean) {
        pager?.isEnabled = isSwipeEnable
    }

    /**
     * A page: the image, from offsetY below the middle moved to it (YLValviLiaImageFragmentGlobalLayoutListener);
     * a tap closes the pager.
     */
    class YLValviLiaImageFragment : Fragment() {
        lateinit var binding: FragmentValviLiaImageBinding

        val dialogFragment: YLValviLiaImagePagerDialog
            get() = requireParentFragment() as YLValviLiaImagePagerDialog

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = FragmentValviLiaImageBinding.inflate(inflater, container, false)
            ValviLiaImageLoader().loadImage(binding.itemImage, null, requireArguments().getString(ARGUMENT_IMAGE).orEmpty(), Color.BLACK, ImageView.ScaleType.FIT_CENTER)
            binding.itemImage.setOnClickListener { dialogFragment.dismiss() }
            val offsetY = requireArguments().getFloat(ARGUMENT_OFFSET_Y)
            if (offsetY != 0f) {
                binding.itemImage.translationY = -offsetY
                dialogFragment.changeSwipeEnable(isSwipeEnable = false)
                binding.itemImage.viewTreeObserver.addOnGlobalLayoutListener(YLValviLiaImageFragmentGlobalLayoutListener(this))
            }
            return binding.root
        }

        companion object {
            private const val ARGUMENT_IMAGE = "ARGUMENT_IMAGE"

            fun newInstance(image: String, offsetY: Float): YLValviLiaImageFragment =
                YLValviLiaImageFragment().apply { arguments = bundleOf(ARGUMENT_IMAGE to image, ARGUMENT_OFFSET_Y to offsetY) }
        }
    }

    companion object {
        private const val ARGUMENT_IMAGES = "ARGUMENT_IMAGES"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_ROOT_HEIGHT = "ARGUMENT_ROOT_HEIGHT"
        private const val ARGUMENT_OFFSET_Y = "ARGUMENT_OFFSET_Y"

        /**
         * images from position; rootHeight and offsetY are where the tapped image sits on the
         * detail (for the opening movement).
         */
        fun newInstance(images: ArrayList<String>, position: Int, rootHeight: Int, offsetY: Float, callback: Callback): YLValviLiaImagePagerDialog =
            YLValviLiaImagePagerDialog().apply {
                arguments = bundleOf(ARGUMENT_IMAGES to images, ARGUMENT_POSITION to position, ARGUMENT_ROOT_HEIGHT to rootHeight, ARGUMENT_OFFSET_Y to offsetY)
                this.callback = callback
            }
    }
}
