/*
 * Builds a FrameLayout holding a ViewPager2 of background images, with a container on top for a
 * child YLPointCardContentFragment. The images argument feeds BackgroundImageAdapter, whose huge
 * page count and modulo mapping let paging go round in both directions. The layout argument is
 * copied into the child's arguments, and the child is added only on first creation.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * ポイントカード: the card's content over background images that scroll round endlessly.
 * Arguments: "images" (the background image addresses) and "layout" (handed to the content).
 */
@AndroidEntryPoint
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    /** Endless pages: page n shows image n modulo the image count. */
    class BackgroundImageAdapter(val images: List<String>) : RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder>() {
        class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        /**
         * With no images there are no pages, which also keeps onBindViewHolder from taking a
         * modulo by zero.
         */
        override fun getItemCount(): Int = if (images.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            })

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // With 3 images, position 7 shows images[1].
            holder.imageView.load(images[position % images.size])
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        // orEmpty turns a missing argument into an empty list, which gives an empty pager.
        val adapter = BackgroundImageAdapter(arguments?.getStringArrayList(ARGS_IMAGES).orEmpty())
        val viewPager = ViewPager2(context).apply { this.adapter = adapter }
        root.addView(viewPager)
        if (adapter.images.isNotEmpty()) {
            // Start in the middle, on a page showing the first image, so both directions scroll.
            viewPager.post {
                val half = adapter.itemCount / 2
                // itemCount is 2147483647, so half is 1073741823; with 3 images half % 3 is 0 and
                // that page shows images[0], and with 2 images it steps back one page to
                // 1073741822, which also shows images[0]. This runs from the posted task, after
                // onCreateView has returned.
                viewPager.setCurrentItem(half - half % adapter.images.size, false)
            }
        }
        // Added after the pager, so it is drawn above it; its id is the target of the child
        // transaction.
        root.addView(FrameLayout(context).apply { id = R.id.point_card_content })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On restoration the child fragment manager restores the content fragment itself, so the
        // transaction runs only on first creation.
        if (savedInstanceState == null) {
            val content = YLPointCardContentFragment().apply {
                arguments = Bundle().apply {
                    // A missing layout argument is passed on as null, and the child then shows no
                    // rows.
                    putString(YLPointCardContentFragment.ARGS_LAYOUT, this@YLPointCardFragment.arguments?.getString(YLPointCardContentFragment.ARGS_LAYOUT))
                }
            }
            childFragmentManager.beginTransaction().replace(R.id.point_card_content, content).commit()
        }
    }

    companion object {
        const val ARGS_IMAGES = "images"
    }
}
