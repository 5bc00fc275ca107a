/*
 * Renders the empty-state row of a shop selector bottom sheet as a Groupie BindableItem. Groupie
 * inflates getLayout, wraps the view through initializeViewBinding and then calls bind. Bind
 * styles a message and a button entirely from the BottomSheetAppearance.Empty values. Tapping the
 * button hands control back to the owning InputShopSelectComponentItem by opening its item
 * selection screen.
 */
package form2.select

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.util.binding.setDrawableStartUri
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

class ShopSelectEmptyItem(
    val item: InputShopSelectComponentItem,
    val appearance: BottomSheetAppearance.Empty,
) : BindableItem<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>() {
    override fun bind(vb: ItemForm2ShopSelectorComponentBottomSheetEmptyBinding, position: Int) {
        vb.message.apply {
            text = appearance.message
            textAlignment = appearance.text.align.viewTextAlign
            setTextColor(appearance.text.color)
            // Passing the view's current typeface changes only the style derived from the weight
            // and keeps the existing font family.
            setTypeface(typeface, appearance.text.weight.viewStyle)
            textSize = appearance.text.size
        }
        vb.button.apply {
            text = appearance.button.string
            setDrawableStartUri(appearance.button.iconUrl, null, null, null, null, null)
            textAlignment = appearance.button.text.align.viewTextAlign
            setTextColor(appearance.button.text.color)
            setTypeface(typeface, appearance.button.text.weight.viewStyle)
            setBackgroundShape(appearance.button.background)
            // Clips drawing to the view's outline, which by default follows the background shape
            // set just above, so the button's content stays inside that shape.
            clipToOutline = true
            textSize = appearance.button.text.size
            setOnClickListener { item.openItemSelectScreen() }
        }
    }

    override fun getLayout() = R.layout.item_form2_shop_selector_component_bottom_sheet_empty

    override fun initializeViewBinding(view: View): ItemForm2ShopSelectorComponentBottomSheetEmptyBinding =
        ItemForm2ShopSelectorComponentBottomSheetEmptyBinding.bind(view)
}
