package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 絞り込みに使える検索条件 (…/queryparams/v3): the category and brand trees, the toggles (sale…)
 * and the sort orders.
 */
@Parcelize
data class QueryParamInfo(
    val categories: List<SingleSelectionParam>? = null,
    val brands: List<SingleSelectionParam>? = null,
    val toggles: List<Toggle> = emptyList(),
    val sorts: List<Sort> = emptyList(),
) : Parcelable {

    /**
     * A condition the category screen hands back to the search screen.
     */
    interface BaseParam : Parcelable

    /**
     * The id a node of a category or brand tree stands for.
     */
    @Parcelize
    data class Value(val id: String) : Parcelable

    /**
     * A node of a category or brand tree. idBreadCrumb holds the ids from the root down to this
     * node, this node's own id last.
     */
    interface SingleSelectionParam : BaseParam {
        val value: Value
        val label: String
        val children: List<SingleSelectionParam>
        val idBreadCrumb: List<String>
    }

    @Parcelize
    data class SingleSelection(
        override val value: Value,
        override val label: String,
        override val children: List<SingleSelectionParam>,
        override val idBreadCrumb: List<String>,
    ) : SingleSelectionParam

    /**
     * An on/off condition (e.g. on sale); value is whether it is on.
     */
    @Parcelize
    data class Toggle(val label: String, var value: Boolean) : Parcelable

    /**
     * A sort order; value is sent as the sort parameter, defaultFlg marks the server's default.
     */
    @Parcelize
    data class Sort(
        val label: String,
        val value: String,
        val defaultFlg: Boolean,
        val isSelected: Boolean = false,
    ) : Parcelable
}
