/*
 * Renders a sort selector row. `bind` fills the `RadioGroup` with one styled button per sort
 * entry, checks the chosen entry, and connects the group's checked change and the row's click to
 * the constructor callbacks. `unbind` empties the group, so each bind starts from no children;
 * otherwise a reused view would pile up duplicate buttons. `generateRadioButton` takes its tint
 * colours and its checked or unchecked text style from `info`.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import u9.a_2 as BindableItem
import u9.b_2 as GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo

/**
 * Groupie row that builds one radio button per entry of info.sorts on every bind. It reports the
 * checked button's entry of info.sorts, and also reports taps on the whole row.
 */
class SearchSortItem(
    private val info: SearchSortInfo,
    private val onCheckedChange: (QueryParamInfo.Sort) -> Unit,
    private val onClick: () -> Unit
) : BindableItem<ItemValviLiaSearchSortBinding>()
{
    override fun getLayout(): Int = R.layout.item_ec_connect_search_sort

    override fun bind(viewBinding: ItemValviLiaSearchSortBinding, position: Int) {
        LogInstrumentation.d(TAG, "[bind] viewBinding=$viewBinding, position=$position")
        val info = info
        viewBinding.info = info
        // Index of the selected entry. If several are set, the last one wins; if none is, the
        // first button is checked.
        var selectSort = 0
        info.sorts.forEachIndexed { index, s ->
            viewBinding.sortGroup.addView(
                generateRadioButton(
                    context = viewBinding.root.context,
                    text =  s.label,
                    isChecked = s.isSelected,
                    isFinal = index == info.sorts.size - 1
                )
            )
            if (s.isSelected)
            {
                selectSort = index
            }
        }

        // An empty `sorts` list leaves the group with no children, and indexing `sortGroup[0]`
        // would then throw `IndexOutOfBoundsException`.
        if (viewBinding.sortGroup.childCount != 0)
        {
            (viewBinding.sortGroup[selectSort] as RadioButton)
                .apply {
                    // `generateRadioButton` never sets `isChecked` on the button, so this is the
                    // only place a button becomes checked.
                    isChecked = true
                    // The button was first styled from its own `isSelected` flag. That flag is
                    // false for the fallback first button when nothing is selected, so the
                    // selected style is applied again here.
                    setTextColor(info.getSortTextColor(true))
                    setTypeface(null, info.getSortTextWeight(true))
                    textSize = info.getSortTextSize(true)
                }

        }

        // The checked view id is turned back into a child index. That index matches `info.sorts`
        // because the buttons were added in list order.
        viewBinding.sortGroup.setOnCheckedChangeListener{ group: RadioGroup, idCheck: Int ->
            onCheckedChange(info.sorts[group.indexOfChild(group.findViewById(idCheck))])
        }
        viewBinding.root.setOnClickListener{ onClick() }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchSortBinding>) {
        super.unbind(viewHolder)
        LogInstrumentation.d(TAG, "[unbind] viewHolder=$viewHolder")
        // Removes the generated buttons so that the next bind can rebuild them from `info`.
        viewHolder.binding.sortGroup.removeAllViews()
    }

    private fun generateRadioButton(
        context: Context,
        text: String,
        isChecked: Boolean,
        isFinal: Boolean
    ): RadioButton {
        LogInstrumentation.d(TAG, "[generateRadioButton] context=$context, text=$text, isChecked=$isChecked")
        val rb = RadioButton(context)
        val stateListDrawable = StateListDrawable()
        // A `StateListDrawable` uses the first state that matches, and the empty state array
        // matches every state, so the checked entry must be added first.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(context, R.drawable.ico_radio_on))
        stateListDrawable.addState(intArrayOf(), ContextCompat.getDrawable(context, R.drawable.ico_radio_off))

        rb.buttonDrawable = stateListDrawable

        // As with the drawable, the first matching state set wins, so `state_checked` comes before
        // the empty catch-all.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ), intArrayOf(
                info.appearance.selectedButtonColor,
                info.appearance.unselectedButtonColor
            )
        )
        rb.buttonTintList = colorStateList
        // Padding is 8dp on every side except the right: 10dp for every button but the last, which
        // gets 8dp. Each dp value is converted to pixels with the display density; for example,
        // 8dp at density 2.0 gives 16px.
        rb.setPadding(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, when(isFinal) {
                true -> 8.0f
                false -> 10.0f
            }, context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.resources.displayMetrics).toInt(),
        )
        rb.text = text
        rb.setTextColor(info.getSortTextColor(isChecked))
        // Every button starts at 13sp. `bind` then resizes only the selected button, using
        // `getSortTextSize(true)`.
        rb.textSize = 13f
        rb.setTypeface(null, info.getSortTextWeight(isChecked))
        return rb
    }

    companion object {
        private val TAG = SearchSortItem::class.simpleName
    }
}
