package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference

/**
 * One Form2InputPageFragment per form page; the created pages are kept weakly so the pager can
 * tell the selected one.
 */
class Form2InputPagerAdapter(fragment: Fragment, private val count: Int) : FragmentStateAdapter(fragment) {

    @JvmField
    var selectedPosition: Int = -1

    @JvmField
    val pageFragments: Array<WeakReference<Form2InputPageFragment>> = Array(count) { WeakReference(null) }

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment =
        Form2InputPageFragment.newInstance(position).also {
            pageFragments[position] = WeakReference(it)
            // A page made only after it was selected (a smooth scroll selects before the page
            // exists) is told here; it waits for its rows itself.
            if (position == selectedPosition) it.onSelected()
        }

    /** Tells the page at position that it is shown, once per change of page. */
    fun select(position: Int) {
        if (position == selectedPosition) return
        pageFragments.getOrNull(position)?.get()?.onSelected()
        selectedPosition = position
    }
}
