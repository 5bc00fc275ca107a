/*
 * Gives a RecyclerView item a view holder that only keeps its view.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemListAdapterOnCreateViewHolder4(view: View) : RecyclerView.ViewHolder(view)
