/*
 * Draws the product cells of the list fragment in a RecyclerView, diffing submitted lists with
 * ConnectCellDiffCallback. An empty list is drawn as one centred no-hit text row. Styling that
 * comes from the cell appearance and fragment.spanCount is applied once, when a holder is created.
 * Item data, the image, the favourite click and the badges are applied on every bind. Any list
 * change other than an append scrolls back to the top and re-places the fragment's count header.
 */
package valvilia.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment

class ValviLiaListAdapter(
    private val fragment: YLValviLiaListFragment,
    private val appearance: ListAppearance.ListCellAppearance
) : ListAdapter<YLValviLiaCell, RecyclerView.ViewHolder>(ConnectCellDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // This uses the real item count, not the padded one. With 0 items there is one row, and
        // position 0 is VIEW_TYPE_EMPTY; with 3 items all three rows are VIEW_TYPE_ITEM.
        return if (super.getItemCount() > 0) VIEW_TYPE_ITEM else VIEW_TYPE_EMPTY
    }

    // At least one row is reported so the "no hit" view can be shown for an empty list.
    override fun getItemCount(): Int {
        return super.getItemCount().coerceAtLeast(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The empty row is a plain TextView built in code, so it carries no data binding and needs
        // nothing at bind time.
        if (viewType == VIEW_TYPE_EMPTY) return object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(0, resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_padding_top), 0, 0)
                setText(R.string.ec_connect_search_no_hit_item)
                // PX is used because getDimensionPixelSize has already converted the size to
                // pixels; a scaled unit would scale it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_size).toFloat()
                )
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        ) {}
        return object : RecyclerView.ViewHolder(
            CellValviLiaListGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                favorite.setLottieAnimationAssets(
                    "lottie_heart_on.json",
                    "lottie_heart_off.json"
                )
                /**
                 * The real image and its skeleton placeholder get the same aspect ratio, so the
                 * placeholder takes the space the loaded image will fill.
                 */
                androidx.constraintlayout.widget.ConstraintSet().apply {
                    clone(rootContainer)
                    setDimensionRatio(R.id.item_image, appearance.thumbnail.aspectRatio.dimensionRatio)
                    setDimensionRatio(R.id.skeleton_image, appearance.thumbnail.aspectRatio.dimensionRatio)
                    applyTo(rootContainer)
                }
                appearance.run {
                    brandName.attachAppearance(itemSubName)
                    name.attachAppearance(itemName)
                    // The price and the tax label are styled from a bold copy of the price
                    // appearance, which leaves appearance.price itself unchanged for the reads in
                    // onBindViewHolder.
                    price.copy(isBold = true).run {
                        attachAppearance(itemPrice)
                        attachAppearance(taxLabel, isTaxLabelAppearance = true)
                    }
                    priceContainer.isVisible = price.isVisible
                    arrivalBadge.text.attachAppearance(newIcon)
                    newIcon.setBackgroundColor(arrivalBadge.background.backgroundColor)
                    saleBadge.text.attachAppearance(saleIcon)
                    saleIcon.setBackgroundColor(saleBadge.background.backgroundColor)
                    noStockBadge.text.attachAppearance(itemStock)
                }
                /**
                 * A span count of exactly 1 takes the one-column dimensions; any other value, such
                 * as 2 or 3, takes the multi-column set. The value is read only here, so it
                 * affects only holders created after it is set.
                 */
                if (fragment.spanCount == 1) {
                    imageLabelsMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_one_column)
                    labelsSideMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_one_column)
                    subTitleAndTitleMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_one_column)
                    titleAndPriceMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_one_column)
                    priceAndStockMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_one_column)
                    labelsBottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_one_column)
                    priceItemsGap = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_one_column)
                } else {
                    imageLabelsMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_some_column)
                    labelsSideMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_some_column)
                    subTitleAndTitleMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_some_column)
                    titleAndPriceMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_some_column)
                    priceAndStockMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_some_column)
                    labelsBottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_some_column)
                    priceItemsGap = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_some_column)
                }
            }.root
        ) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row has no item to bind; getItem(0) on an empty list would fail.
        if (holder.itemViewType == VIEW_TYPE_EMPTY) return
        val data = getItem(position)
        // Returns quietly if the view carries no CellValviLiaListGridBinding.
        val binding = DataBindingUtil.
            findBinding<CellValviLiaListGridBinding>(holder.itemView)
            ?: return
        binding.item = data
        fragment.imageLoader.loadImage(
            view = binding.itemImage,
            skeleton = binding.skeletonImage,
            url = data.imageUrl,
            backgroundColor = appearance.thumbnail.backgroundColor,
            trimType = when (appearance.thumbnail.trimType) {
                ThumbnailImageAppearance.TrimType.Inscribed -> ImageView.ScaleType.FIT_CENTER
                ThumbnailImageAppearance.TrimType.Circumscribed -> ImageView.ScaleType.CENTER_CROP
            }
        )
        binding.favorite.tag = data.id
        // What app.ui.ClickHandler kind 3 does (that merged handler stays out of the build): the
        // heart turns the favourite over; on failure it shows the cell's state again.
        binding.favorite.setOnClickListener {
            fragment.viewModel.changeFavoriteStatus(data.favoriteId, !data.isFavorite) {
                binding.favorite.changeSwitchStatus(data.isFavorite, false)
            }
        }
        // Sale items use the active colour and style, and other items use the normal ones. Both
        // are set on every bind so that a recycled holder does not keep the previous item's sale
        // styling.
        var priceTextColor = if (data.isSale) appearance.price.activeFontColor else appearance.price.fontColor
        var priceTextStyle = if (data.isSale) appearance.price.activeFontStyle else appearance.price.fontStyle
        binding.itemPrice.setTextColor(priceTextColor)
        binding.itemPrice.setTypeface(null, priceTextStyle)
        binding.taxLabel.setTextColor(priceTextColor)
        binding.taxLabel.setTypeface(null, priceTextStyle)
        // A badge shows only if the appearance does not hide it and the item qualifies. For
        // example, a sale item shows no sale badge when saleBadge.hidden is true. Each bind sets
        // visibility both ways because holders are reused.
        binding.saleIcon.isVisible = !appearance.saleBadge.hidden && data.isSale
        binding.newIcon.isVisible = !appearance.arrivalBadge.hidden && data.isNew
        binding.itemStock.isVisible = !appearance.noStockBadge.hidden && !data.hasStock
        // This applies binding.item and the other pending data-binding updates now, so the cell
        // shows this item's data before it is drawn.
        binding.executePendingBindings()
    }

    override fun onCurrentListChanged(
        previousList: MutableList<YLValviLiaCell>,
        currentList: MutableList<YLValviLiaCell>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // A strictly longer list that begins with the whole old list counts as an append and keeps
        // the scroll position. For example, [A,B] to [A,B,C] returns here, while [A,B] to [C,D]
        // scrolls to the top. An empty old list always matches, so a first load into an empty list
        // does not scroll.
        if (currentList.size > previousList.size
            && currentList.subList(0, previousList.size) == previousList
        ) return
        fragment.binding.list.scrollToPosition(0)
        fragment.adjustCountHeaderPosition()
    }

    private companion object {
        /**
         * VIEW_TYPE_ITEM and VIEW_TYPE_EMPTY only need to differ from each other; getItemViewType
         * returns them and the other methods compare against them.
         */
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_EMPTY = 1
    }

}
