/*
 * Builds a text row from "text" and the style object "appearance", which fall back to "" and to
 * black 14sp left-aligned normal text.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

/** "text" rows: a styled, read-only text. */
class TextParamsMapper(private val context: Context) {
    fun map(params: JsonObject?): TextComponentInfo =
        TextComponentInfo(params.string("text"), params.textAppearance("appearance"))
}
