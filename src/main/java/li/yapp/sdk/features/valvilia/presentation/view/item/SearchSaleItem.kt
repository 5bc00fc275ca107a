/*
 * Provides a list item that shows one styled checkbox per sale toggle inside a FlexboxLayout and
 * reports changes by editing the toggles in place. On bind it creates the checkboxes from
 * info.toggles, and on unbind it removes them again so rebinding starts empty. Each check change
 * restyles its box from info.appearance, writes the new state into its Toggle and passes the full
 * toggle list to onClickedChange.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.content.Context
import android.util.TypedValue
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.flexbox.FlexboxLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import u9.a_2
import u9.b_2

/**
 * セール商品の絞り込みを行えるアイテム
 *
 * @param info セール商品絞り込み情報
 * @param onClickedChange 選択状態が変化した場合のコールバック
 * @param onClick 項目がクリックされた場合のコールバック
 */
@Instrumented
class SearchSaleItem(
    val info: SearchSaleInfo,
    private val onClickedChange: (List<QueryParamInfo.Toggle>) -> Unit,
    private val onClick: () -> Unit
) : a_2<ItemValviLiaSearchSaleBinding>() {

    companion object {
        val TAG = SearchSaleItem::class.simpleName
    }

    /**
     * Adds views without clearing first, so it depends on unbind having emptied saleContainer.
     */
    override fun bind(viewBinding: ItemValviLiaSearchSaleBinding, position: Int) {
        LogInstrumentation.d(TAG, "[bind] viewBinding=$viewBinding, position=$position")

        val displayMetrics = viewBinding.root.context.resources.displayMetrics
        info.toggles.forEach { toggleInfo ->
            val context = viewBinding.root.context
            val checkButton = generateCheckButton(context, toggleInfo)
            viewBinding.saleContainer.addView(checkButton)
            // Layout params are read after addView, which assigns the container's own params. The
            // cast therefore requires saleContainer to be a FlexboxLayout.
            checkButton.layoutParams = (checkButton.layoutParams as FlexboxLayout.LayoutParams).apply {
                // 8 dp is converted to pixels with the screen density. At density 2.0 this gives
                // 16 px for both the bottom and right margins.
                val margins = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8F, displayMetrics
                ).toInt()
                bottomMargin = margins
                rightMargin = margins
            }
        }

        viewBinding.root.setOnClickListener { onClick.invoke() }
    }

    override fun unbind(viewHolder: b_2<ItemValviLiaSearchSaleBinding>) {
        super.unbind(viewHolder)
        LogInstrumentation.d(TAG, "[unbind] viewHolder=$viewHolder")
        // Clears the generated checkboxes so a later bind on a recycled view does not add a second
        // set.
        viewHolder.w.saleContainer.removeAllViews()
    }

    override fun getLayout(): Int {
        return R.layout.item_ec_connect_search_sale
    }

    // privates
    private fun generateCheckButton(
        context: Context, toggleInfo: QueryParamInfo.Toggle
    ): AppCompatCheckBox {
        LogInstrumentation.d(TAG, "[generateCheckButton] context=$context, toggleInfo=$toggleInfo")
        return object : AppCompatCheckBox(context) {}.apply {
            text = toggleInfo.label
            isChecked = toggleInfo.value
            // State and style are set before the change listener is attached, so the initial state
            // does not trigger onClickedChange.
            setAppearance(buttonView = this, isChecked = toggleInfo.value)

            // 左右：12dp, 上下：8dp
            val displayMetrics = context.resources.displayMetrics
            val vertical = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8F, displayMetrics
            ).toInt()
            val horizontal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, displayMetrics
            ).toInt()
            setPadding(horizontal, vertical, horizontal, vertical)

            // CompoundButton toggles in performClick before calling this listener, so checking
            // still works while the row's click handler is not reached.
            setOnClickListener { _ ->
                // 親のクリックには伝播しないようにする
            }
            setOnCheckedChangeListener { buttonView, isChecked ->
                setAppearance(buttonView, isChecked)
                // Mutates the shared Toggle objects, so the list passed to onClickedChange always
                // holds the current state of every checkbox.
                toggleInfo.value = isChecked
                onClickedChange.invoke(info.toggles)
            }
        }
    }

    private fun setAppearance(buttonView: CompoundButton, isChecked: Boolean) {
        LogInstrumentation.d(TAG, "[setAppearance] buttonView=$buttonView, isChecked=$isChecked")
        val resources = buttonView.context.resources
        // The background comes from info for the given state, so a checked and an unchecked box
        // can differ in shape or color.
        buttonView.background =
            info.getBackgroundDrawable(resources = resources, isChecked = isChecked)
        when (isChecked) {
            true -> {
                // TextView.setTextSize(float) reads the value as sp. The weight values are passed
                // as Typeface style constants with a null base typeface.
                buttonView.textSize = info.appearance.selectedTextSize
                buttonView.setTextColor(info.appearance.selectedTextColor)
                buttonView.setTypeface(null, info.appearance.selectedTextWeight)
            }

            else -> {
                buttonView.textSize = info.appearance.unselectedTextSize
                buttonView.setTextColor(info.appearance.unselectedTextColor)
                buttonView.setTypeface(null, info.appearance.unselectedTextWeight)
            }
        }
    }
}
