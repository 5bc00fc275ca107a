/*
 * Exposes one parent row of a category list as LiveData display state driven by a shared selection
 * StateFlow. Unlike the child row, a parent counts as selected only when the selected param's own
 * value id equals this category's id, not when it merely appears in a breadcrumb. A boolean flow
 * is built once in init, converted to LiveData, and every styling property is mapped from it.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

internal data class YLValviLiaCategoryParentCell(
    val applicationContext: Context,
    val initialSelectedCategory: QueryParamInfo.SingleSelectionParam?,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance
) {
    val background: LiveData<Int?>

    val textColor: LiveData<Int?>

    val textSize: LiveData<Float?>

    val textStyle: LiveData<Int?>

    val iconVisibility: LiveData<Int?>

    init {
        // Takes the flow-builder branch only when something is already selected and the initial
        // selection is a different category; both branches emit the same id comparison for each
        // selection value.
        val selectedFlow: Flow<Boolean> = if (selectCategoryFlow.value != null && initialSelectedCategory?.value?.id != category.value.id) {
            flow {
                // emitAll collects the StateFlow mapping inside a cold flow, so collection starts
                // only once the LiveData gains an active observer.
                emitAll(
                    selectCategoryFlow.map { param: QueryParamInfo.SingleSelectionParam? ->
                        param?.value?.id == category.value.id
                    }
                )
            }
        } else {
            // A null selection maps to false, so no parent row is highlighted.
            selectCategoryFlow.map { param: QueryParamInfo.SingleSelectionParam? ->
                param?.value?.id == category.value.id
            }
        }
        // asLiveData collects only while observed, so colours and style refresh once the row is
        // bound to a lifecycle owner.
        val selectedLiveData: LiveData<Boolean> = selectedFlow.asLiveData()
        background = selectedLiveData.map { isSelected ->
            if (isSelected) appearance.list.selectedBackgroundViewBgColor else appearance.list.cellBackgroundColor
        }

        textColor = selectedLiveData.map { isSelected ->
            if (isSelected) appearance.list.selectedTextColor else appearance.list.cellTextColor
        }

        // Constant size mapped from the selection LiveData so it emits together with the other
        // properties.
        textSize = selectedLiveData.map {
            appearance.list.itemTextSize
        }

        textStyle = selectedLiveData.map { isSelected ->
            if (isSelected) Typeface.BOLD else Typeface.NORMAL
        }

        // The icon shows only on the selected parent; INVISIBLE keeps its layout space on other
        // rows.
        iconVisibility = selectedLiveData.map { isSelected -> if (isSelected) View.VISIBLE else View.INVISIBLE }
    }
}
