package li.yapp.sdk.features.telretor.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal list of a carousel cell. currentPosition is the first fully shown item (else the
 * first shown one), the item an auto-scroll moves on from.
 */
class YLBioCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    val currentPosition: Int
        get() {
            val manager = layoutManager as? LinearLayoutManager ?: return 0
            val complete = manager.findFirstCompletelyVisibleItemPosition()
            return if (complete != NO_POSITION) complete else maxOf(0, manager.findFirstVisibleItemPosition())
        }
}
