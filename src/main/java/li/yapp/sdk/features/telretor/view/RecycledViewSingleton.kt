package li.yapp.sdk.features.telretor.view

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.extension.getActivity
import java.lang.ref.WeakReference

/**
 * The one pool of bio cell views that the bio lists, their carousels and the measuring pass share.
 * It belongs to one activity: a context of another activity gets a new pool, so no cell made for a
 * destroyed activity is kept or reused.
 */
object RecycledViewSingleton {
    private var pool: RecyclerView.RecycledViewPool? = null
    private var owner: WeakReference<Activity>? = null

    @JvmStatic
    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool {
        val activity = context.getActivity()
        return pool?.takeIf { owner?.get() === activity }
            ?: RecyclerView.RecycledViewPool().also { pool = it; owner = WeakReference(activity) }
    }
}
