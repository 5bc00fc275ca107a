/*
 * Routes clicks from many unrelated screens through one listener. The kind value selects a branch,
 * and that branch casts target to the type it expects. A target that does not match its kind fails
 * with ClassCastException at click time, not at construction.
 */
package app.shop.callbacks

import android.view.View
import android.widget.Button
import li.yapp.sdk.R
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment

/** Handles clicks for several kinds of targets, chosen by [kind]. */
class ShopClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    /**
     * Kinds 0 to 8 have their own branches; every other value, including negative ones, reaches
     * the stampcard reload.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = target as YLShopListFragment
                f.viewModel.onCancelClick()
            }
            1 -> {
                val cell = target as YLShopListCell
                cell.onShopCellClick()
            }
            2 -> {
                val f = target as YLPhotoFragment
                f.callBack?.onClick()
            }
            3 -> {
                t3.o_2.a(target as t3.o_2)
            }
            4 -> {
                // The click does nothing unless Z0 is non-null and its b(29) check returns true.
                val o = (target as t3.e_2).Y
                val player = o.Z0
                if (player != null && (player as s2.g_2).b(29)) {
                    val parameters = (o.Z0 as z2.z_2).C()
                    val currentPlayer = o.Z0
                    v2.s_2.a
                    val builder = L2.h_2(parameters)
                    builder.a(1)
                    builder.e(1)
                    val request = L2.i_2(builder)
                    (currentPlayer as z2.z_2).R(request)
                    val title = o.resources.getString(2131820836)
                    o.a0.W[1] = title
                    o.f0.dismiss()
                }
            }
            5 -> {
                val holder = target as t3.j
                val pos = holder.adapterPosition
                val owner = holder.w
                val v = owner.u0
                // Positions 0 and 1 call f with b0 or d0 plus u0, which must then be non-null. Any
                // other position only dismisses f0, including NO_POSITION (-1) for an unbound
                // holder.
                if (pos == 0) {
                    owner.f(owner.b0, v!!)
                } else if (pos == 1) {
                    owner.f(owner.d0, v!!)
                } else {
                    owner.f0.dismiss()
                }
            }
            // Uses the same guard as kind 4 but sets a(3) and u = -3 instead of a(1) and e(1), and
            // stores no title.
            6 -> {
                val o = (target as t3.e_2).Y
                val player = o.Z0
                if (player != null && (player as s2.g_2).b(29)) {
                    val parameters = (o.Z0 as z2.z_2).C()
                    val currentPlayer = o.Z0
                    val builder = L2.h_2(parameters)
                    builder.a(3)
                    builder.u = -3
                    val request = L2.i_2(builder)
                    (currentPlayer as z2.z_2).R(request)
                    o.f0.dismiss()
                }
            }
            7 -> {
                val buttons = target as t3.t_2
                // g() runs on every click; q or r starts afterwards only for the edit_cancel or
                // edit_btn id.
                buttons.g()
                if (view.id == R.id.edit_cancel) {
                    buttons.q.start()
                } else if (view.id == R.id.edit_btn) {
                    buttons.r.start()
                }
            }
            8 -> {
                val f = target as YLProductFragment
                // The view must be a Button whose tag reads as an integer, otherwise the cast or
                // toInt() throws.
                val page = (view as Button).tag.toString().toInt()
                f.showPage(page)
            }
            else -> {
                val f = target as YLScrollStampcardFragment
                f.reloadData()
            }
        }
    }
}
