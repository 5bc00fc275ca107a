/*
 * Seeds default toggles and sort from queryParamInfo, only where none are set yet, then enables
 * the controls.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

internal suspend fun YLValviLiaListViewModel.applyQueryParamsTask(queryParamInfo: QueryParamInfo) {

    // ソート項目・トグル項目の設定（ここでは初期設定のみ。）
    if (nowSearchParam.value.toggles.isNullOrEmpty()) {
        // Each toggle is copied rather than shared with queryParamInfo.
        nowSearchParam.value.toggles = queryParamInfo.toggles.map { it.copy() }
    }
    if (nowSearchParam.value.sort == null) {
        // If no sort is flagged default, sort stays null.
        nowSearchParam.value.sort =
            queryParamInfo.sorts.firstOrNull { it.defaultFlg }
                .run { this?.value }
    }

    callback.controlViewEnable(true)
}
