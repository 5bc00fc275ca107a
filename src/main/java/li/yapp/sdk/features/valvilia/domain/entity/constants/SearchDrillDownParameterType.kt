/*
 * Tells the four drill-down rows of the search screen apart.
 */
package li.yapp.sdk.features.valvilia.domain.entity.constants

/**
 * 絞り込み画面のドリルダウン項目の種類
 */
enum class SearchDrillDownParameterType {
    CATEGORY,
    BRAND,
    SIZE,
    COLOR,
}
