package li.yapp.sdk.features.catalog.domain.entity

import android.view.View

/**
 * A button of the product detail toolbar: its title and what a tap on it does.
 */
class YLProductDetailToolbarCell(
    val title: String,
    private val onClick: (View) -> Unit,
) {
    fun onClickItem(view: View) {
        onClick(view)
    }
}
