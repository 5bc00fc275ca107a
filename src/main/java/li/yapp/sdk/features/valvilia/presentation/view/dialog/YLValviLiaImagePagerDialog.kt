package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader

/**
 * The detail's images full screen: a pager from the tapped image; on closing it tells the detail
 * the page it ended on, so the carousel shows the same one.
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
        val images = requireArguments().getStringArrayList(ARGUMENT_IMAGES).orEmpty()
        val imageLoader = ValviLiaImageLoader()
        return ViewPager(inflater.context).also { viewPager ->
            viewPager.setBackgroundColor(Color.BLACK)
            viewPager.adapter = object : PagerAdapter() {
                override fun getCount(): Int = images.size
                override fun isViewFromObject(view: View, any: Any): Boolean = view == any
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val imageView = ImageView(container.context)
                    imageLoader.loadImage(imageView, null, images[position], Color.BLACK, ImageView.ScaleType.FIT_CENTER)
                    // A tap on the image closes the pager.
                    imageView.setOnClickListener { dismiss() }
                    container.addView(imageView)
                    return imageView
                }
                override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                    container.removeView(any as View)
                }
            }
            viewPager.currentItem = requireArguments().getInt(ARGUMENT_POSITION)
            pager = viewPager
        }
    }

    override fun onDestroyView() {
        pager?.let { callback?.changeImagePosition(it.currentItem) }
        pager = null
        super.onDestroyView()
    }

    /** Lets the user swipe between the images, or not (while an image is zoomed). */
    fun changeSwipeEnable(isSwipeEnable: Boolean) {
        pager?.isEnabled = isSwipeEnable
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
