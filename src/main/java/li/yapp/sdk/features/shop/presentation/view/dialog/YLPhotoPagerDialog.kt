/*
 * Shows a list of image URLs in a full-screen ViewPager and reports which page was on screen when
 * it closed. newInstance packs the URLs and the start index into arguments. The dialog's adapter
 * creates one YLPhotoFragment per URL under the dialog's child fragment manager, which makes the
 * dialog each page's parent. A tap on a page reaches the dialog through CallBack.onClick and
 * dismisses it. onDismiss then posts the pager's current index to the parent fragment manager, as
 * long as the view still exists.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.load
import li.yapp.sdk.R

/**
 * 店舗写真: the shop's photos full screen, one page each; closing it reports the page shown
 * (fragment result RESULT_IMAGE_INDEX, key RESULT_INDEX_KEY) so the card's pager follows.
 */
class YLPhotoPagerDialog : DialogFragment(), YLPhotoFragment.CallBack {
    /**
     * Held only while the view exists. It is cleared in onDestroyView, after which onDismiss posts
     * no result.
     */
    private var pager: ViewPager? = null

    /**
     * Falls back to an empty list when arguments are missing, so the adapter has zero pages.
     */
    private val images: List<String>
        get() = arguments?.getStringArrayList(ARGS_IMAGES) ?: arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager(inflater.context).apply {
            id = R.id.shop_photo_pager
            setBackgroundColor(Color.BLACK)
            // The child fragment manager makes every page a child of this dialog, which is what
            // lets YLPhotoFragment.callBack resolve to this dialog.
            adapter = YLPhotoPagerAdapter(childFragmentManager, images)
            // getInt gives 0 when the position key is absent; requireArguments throws if there are
            // no arguments at all.
            currentItem = requireArguments().getInt(ARGS_POSITION)
            pager = this
        }

    override fun onClick() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super.onDismiss so the result goes out while the fragment is still
        // attached to its parent manager.
        pager?.let { parentFragmentManager.setFragmentResult(RESULT_IMAGE_INDEX, bundleOf(RESULT_INDEX_KEY to it.currentItem)) }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        pager = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "YLPhotoPagerDialog"
        const val RESULT_IMAGE_INDEX = "RESULT_IMAGE_INDEX"
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"
        private const val ARGS_IMAGES = "ARGS_IMAGES"
        private const val ARGS_POSITION = "ARGS_POSITION"

        fun newInstance(images: List<String>, position: Int): YLPhotoPagerDialog = YLPhotoPagerDialog().apply {
            // Copied into an ArrayList because the image list is read back with
            // getStringArrayList.
            arguments = bundleOf(ARGS_IMAGES to ArrayList(images), ARGS_POSITION to position)
        }
    }
}

/** One page per photo. */
class YLPhotoPagerAdapter(
    fragmentManager: FragmentManager,
    private val images: List<String> = listOf(),
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = images.size

    /**
     * Pages are built on demand from the URL at that index; the state adapter may destroy and
     * rebuild them as the user swipes.
     */
    override fun getItem(position: Int): Fragment = YLPhotoFragment.newInstance(images[position])
}

/** A photo; a tap tells the pager dialog (its parent), which closes. */
class YLPhotoFragment : Fragment() {
    /**
     * Null when the parent fragment is not a CallBack, and taps then do nothing.
     */
    val callBack: CallBack?
        get() = parentFragment as? CallBack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            load(requireArguments().getString(ARGS_URL))
            setOnClickListener { callBack?.onClick() }
        }

    interface CallBack {
        fun onClick()
    }

    companion object {
        private const val ARGS_URL = "ARGS_URL"

        fun newInstance(url: String): YLPhotoFragment = YLPhotoFragment().apply { arguments = bundleOf(ARGS_URL to url) }
    }
}
