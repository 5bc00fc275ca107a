package li.yapp.sdk.features.telretor.view

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter of a bio carousel (horizontal list of cells). A looping carousel repeats its
 * [realItemCount] cells [LOOP_COUNT] times, so it can be started in the middle and scrolled both
 * ways. Minimal: written with the photo frame part for the looping rule only; the cells and
 * their views are the telretor part's.
 */
abstract class YLBioCarouselAdapter(@JvmField val isLoop: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The number of distinct cells. */
    abstract val realItemCount: Int

    final override fun getItemCount(): Int =
        if (isLoop && realItemCount > 0) realItemCount * LOOP_COUNT else realItemCount

    companion object {
        const val LOOP_COUNT = 1000
    }
}
