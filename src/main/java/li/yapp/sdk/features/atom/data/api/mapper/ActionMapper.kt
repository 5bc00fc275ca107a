/*
 * Converts action and analytics JSON to domain values, giving the shared EMPTY objects when the
 * JSON carries nothing usable.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.ActionJSON
import li.yapp.sdk.features.atom.data.api.response.AnalyticsJSON
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

/**
 * アクションJSONをドメインのActionに変換する. A blank url is no action (Action.EMPTY).
 */
class ActionMapper {
    /**
     * A url made only of whitespace is blank, and any other url is trimmed before parsing.
     */
    fun map(json: ActionJSON): Action =
        if (json.url.isBlank()) Action.EMPTY else Action(Uri.parse(json.url.trim()), json.type, json.param)

    /**
     * One non-empty field is enough to make a real event.
     */
    fun map(json: AnalyticsJSON): EventAnalytics =
        if (json.category.isEmpty() && json.label.isEmpty()) EventAnalytics.EMPTY else EventAnalytics(json.category, json.label)
}
