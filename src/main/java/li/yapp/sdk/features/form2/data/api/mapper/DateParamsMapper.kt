/*
 * Builds a date row as one input field per unit named in "fields", using year, month and day when
 * that list is empty or missing. Unit names match case-insensitively and unknown names are
 * dropped. A preset value is kept only if it lies within its unit's range.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/** "date" rows: one field per unit named in "fields" (year, month, day), sent under "<key>_<unit>". */
class DateParamsMapper(private val application: Application) {
    fun map(params: JsonObject?): InputDateComponentInfo {
        val key = params.string("key")
        val units = params.array("fields").mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }
            .ifEmpty { listOf("year", "month", "day") }
        return InputDateComponentInfo(
            title = params.string("title"),
            fields = units.mapNotNull { name ->
                val unit = InputDateComponentInfo.Field.Unit.entries.firstOrNull { it.name.equals(name, true) }
                    ?: return@mapNotNull null
                InputDateComponentInfo.Field(
                    key = "${key}_$name",
                    title = params.obj("titles").string(name),
                    required = params.bool("required"),
                    readonly = params.bool("readonly"),
                    unit = unit,
                    value = params.obj("value").int(name, -1).takeIf { it in unit.range },
                )
            }
        )
    }
}
