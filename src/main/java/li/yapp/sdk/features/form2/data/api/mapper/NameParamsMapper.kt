package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo

/** "name" rows: the text fields listed in "fields" (family and given name, their readings). */
class NameParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
) {
    fun map(params: JsonObject?): InputNameComponentInfo =
        InputNameComponentInfo(
            title = params.string("title"),
            fields = params.array("fields").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
                .map { inputTextParamsMapper.map(it) },
        )
}
