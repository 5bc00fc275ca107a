/*
 * Exposes one selectable child row of a category list as LiveData display state: colours, text
 * style and a trailing icon, all derived from whether the shared selection flow currently marks
 * this category. Every LiveData property is mapped from one boolean LiveData built in init, so the
 * row updates whenever the StateFlow emits while observed. Taps are forwarded to the Callback with
 * this row's own category.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

internal data class YLValviLiaCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback,
) {
    /**
     * Implemented by the owner of the list; receives the tapped category unchanged, so deciding
     * what selection changes follow is left to the implementer.
     */
    interface Callback {
        fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam)
    }

    val background: LiveData<Int?>

    val textColor: LiveData<Int?>

    val textSize: LiveData<Float?>

    val textStyle: LiveData<Int?>

    val iconVisibility: LiveData<Int?>

    val iconSrc: LiveData<Drawable?>

    init {
        // A row counts as selected when the chosen param's idBreadCrumb contains this category's
        // id, so ancestors of the selection light up too. For example, a selection whose
        // breadcrumb holds ids A and B marks both rows A and B. A null selection or null
        // breadcrumb gives false.
        val selectedLiveData: LiveData<Boolean> =
            selectCategoryFlow.map { it?.idBreadCrumb?.contains(category.value.id) ?: false }.asLiveData()

        background = selectedLiveData.map { isSelected ->
            if (isSelected) appearance.list.selectedBackgroundViewBgColor else appearance.list.cellBackgroundColor
        }

        textColor = selectedLiveData.map { isSelected ->
            if (isSelected) appearance.list.selectedTextColor else appearance.list.cellTextColor
        }

        // The size does not depend on selection; mapping it from the same LiveData only makes it
        // emit alongside the other properties.
        textSize = selectedLiveData.map {
            appearance.list.itemTextSize
        }

        textStyle = selectedLiveData.map { isSelected ->
            if (isSelected) Typeface.BOLD else Typeface.NORMAL
        }

        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or not
        // the icon is shown.
        iconVisibility = selectedLiveData.map { isSelected ->
            if (isSelected || category.children.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }

        // The drawable depends only on whether the category has children (arrow) or not (check),
        // never on the selection value itself.
        iconSrc = selectedLiveData.map {
            AppCompatResources.getDrawable(
                applicationContext,
                if (category.children.isNotEmpty()) appearance.list.accessoryArrowIconSrc else appearance.list.accessoryCheckIconSrc
            )
        }
    }

    /**
     * Fixed at construction, unlike the LiveData properties, because it depends only on the
     * category's children.
     */
    val iconTintColor: Int = if (category.children.isNotEmpty()) {
        appearance.list.accessoryArrowIconColor
    } else {
        appearance.list.accessoryCheckIconColor
    }

    /**
     * Bound to the row's click; it does not change selection state itself.
     */
    fun onClickChildCategory() {
        callback.selectChildCategory(category)
    }
}
