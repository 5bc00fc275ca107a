package li.yapp.sdk.features.telretor.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The one pool of bio cell views that the bio lists, their carousels and the measuring pass share.
 */
object RecycledViewSingleton {
    private var pool: RecyclerView.RecycledViewPool? = null

    @JvmStatic
    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool =
        pool ?: RecyclerView.RecycledViewPool().also { pool = it }
}
