/*
 * Page adapter for a JazzyViewPager that shows one image page per home entry in items. Each
 * instantiateItem inflates a page, loads the entry's image center-cropped when a size is known,
 * adds a click listener when the entry has a usable first link, then adds the root view to the
 * pager and hands it to the pager's d1 under its position. That root view is also the page key,
 * which isViewFromObject compares by identity and destroyItem removes from the pager.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import li.yapp.sdk.databinding.PagerHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

class FlipAnimationPagerAdapter(
    val fragment: YLHomeFlipAnimationFragment,
    val context: FragmentActivity,
) : PagerAdapter() {
    /**
     * Every element must be a YLHomeJSON.Entry, because instantiateItem casts it and any other
     * type throws ClassCastException.
     */
    var items = ArrayList<Any>();

    val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    public override fun destroyItem(collection: View, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as View?)
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns binding.root itself as the
        // page key.
        return view === obj
    }

    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        val binding = PagerHomeFlipAnimationBinding.inflate(inflater, group, false)

        val imageView = binding.imageView

        val entry = items[position] as YLHomeJSON.Entry

        val size = entry.getContentImageSize(context)
        // A null size skips loading, so the page shows an empty image view.
        size?.let { imageSize ->
            YLGlideSupport.with(context).centerCrop(entry.contentImageUrl, imageView, imageSize, true)
        }

        var link: YLLink? = null
        val link2 = entry.link
        if (link2 != null) { link = link2.firstOrNull() }
        // Entries with a null or empty link list, or with a null or empty href on the first link,
        // get no click listener.
        if (link?.href != null && link.href.isNotEmpty()) {
            imageView.setOnClickListener(EntryClickListener(this, entry, fragment, 0))
        }


        (group as ViewPager).addView(binding.root, 0)
        (group as JazzyViewPager).d1.put(position, binding.root)

        return binding.root
    }
}
