package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import li.yapp.sdk.R

/**
 * Page dots with a marker that slides over the selected one.
 */
class Form2IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField
    var itemWidth: Int = resources.getDimensionPixelSize(R.dimen.form2_indicator_item_width)

    @JvmField
    var itemSpacing: Int = resources.getDimensionPixelSize(R.dimen.form2_indicator_item_spacing)

    var color: Int = 0xFFCCCCCC.toInt()
        set(value) {
            field = value
            setCount(count)
        }

    var selectedColor: Int = 0xFF666666.toInt()
        set(value) {
            field = value
            (indicator.background as GradientDrawable).setColor(value)
        }

    var count: Int = 0
        private set

    private var selectIndex: Int = 0

    private val indicator: View = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(selectedColor)
        }
    }

    fun getIndicatorWidth(): Int = itemWidth

    fun getSelectIndex(): Int = selectIndex

    /** Lays out count dots; the marker stays on the selected one (clamped to the last). */
    fun setCount(count: Int) {
        this.count = count
        removeAllViews()
        repeat(count) { index ->
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                }
            }, LayoutParams(itemWidth, itemWidth).apply { marginStart = index * (itemWidth + itemSpacing) })
        }
        addView(indicator, LayoutParams(getIndicatorWidth(), getIndicatorWidth()))
        select(selectIndex.coerceIn(0, (count - 1).coerceAtLeast(0)))
    }

    /** Moves the marker to index once the view has been laid out. */
    fun select(index: Int) {
        selectIndex = index
        indicator.scaleX = 0.5f
        indicator.scaleY = 0.5f
        post {
            // Centred over the selected dot, then grown back to full size.
            indicator.translationX = (itemWidth - getIndicatorWidth()).toFloat() / 2 + getSelectIndex() * (itemSpacing + itemWidth)
            indicator.animate().setDuration(100L).scaleX(1.0f).scaleY(1.0f)
        }
    }
}
